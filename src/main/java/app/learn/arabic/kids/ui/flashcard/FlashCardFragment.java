/*
 * Shows one card from its argument bundle: onCreateView copies the sound ids and flags into
 * fields, creates an AudioPlayer, and fills the card background, two rotated images and the name
 * text. onClick then reads those same fields, so they are the state shared between the two methods
 * and hold real values only once the view has been created.
 */
package app.learn.arabic.kids.ui.flashcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.SolleRix.LearnNumber.R;

import app.ads.AudioPlayer;

/**
 * One flash card page, built from the arguments the pager adapters write. Tapping the image plays
 * the name sound and tapping the picture plays the picture sound, each only where its flag is set.
 */
public class FlashCardFragment extends Fragment implements View.OnClickListener {

    /**
     * A new player is created in each onCreateView, and onClick releases it before every play so
     * only one sound from this card runs at a time.
     */
    public AudioPlayer soundPlayer;
    public boolean imageSoundIdFlag;
    public int imageSoundId;
    public boolean imageNameSoundIdFlag;
    public int imageNameSoundId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flash_card, container, false);
        // Arguments must be set before the fragment is shown. A missing key reads back from Bundle
        // as 0 or false, so a missing flag quietly turns that tap off.
        Bundle args = getArguments();
        imageSoundIdFlag = args.getBoolean("imageSoundIdFlag");
        imageSoundId = args.getInt("imageSoundId");
        imageNameSoundIdFlag = args.getBoolean("imageNameSoundIDFlag");
        imageNameSoundId = args.getInt("imageNameSoundID");
        soundPlayer = new AudioPlayer(getActivity());

        LinearLayout card = view.findViewById(R.id.card);
        card.setBackgroundResource(args.getInt("imageBackgroundColor"));

        ImageView image = view.findViewById(R.id.card_image);
        image.setImageResource(args.getInt("imageResourceId"));
        image.setRotation(args.getInt("imageRotaion"));
        image.setOnClickListener(this);

        ImageView picture = view.findViewById(R.id.card_picture);
        picture.setImageResource(args.getInt("imageResourceForId"));
        picture.setRotation(args.getInt("imageAlphaRoation"));
        picture.setOnClickListener(this);

        TextView name = view.findViewById(R.id.card_name);
        // setText(int) treats the value as a string resource id, so imageName must name a real
        // string resource.
        name.setText(args.getInt("imageName"));
        return view;
    }

    @Override
    public void onClick(View v) {
        // Both images share this listener, so the view id decides which sound plays, and a tap on
        // any other view does nothing.
        switch (v.getId()) {
            case R.id.card_image:
                if (imageNameSoundIdFlag) {
                    soundPlayer.release();
                    soundPlayer.play(imageNameSoundId);
                }
                break;
            case R.id.card_picture:
                if (imageSoundIdFlag) {
                    soundPlayer.release();
                    soundPlayer.play(imageSoundId);
                }
                break;
        }
    }
}
