package es.dalrara.cpgo.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Loads the images of a card's HTML text with Picasso. Each image starts empty and is drawn once
 * it arrives, when the text view is asked to show its text again.
 */
public class PicassoImageGetter implements Html.ImageGetter {

    private final Picasso mPicasso;
    private final TextView mTextView;

    public PicassoImageGetter(Picasso picasso, TextView textView) {
        mPicasso = picasso;
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LoadedDrawable drawable = new LoadedDrawable();
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                drawable.setImage(new BitmapDrawable(mTextView.getResources(), bitmap));
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Picasso keeps targets weakly, so the text view holds this one until it is loaded.
        mTextView.setTag(target);
        mPicasso.load(source).into(target);
        return drawable;
    }

    private static class LoadedDrawable extends BitmapDrawable {
        private Drawable mImage;

        void setImage(Drawable image) {
            mImage = image;
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            if (mImage != null) {
                mImage.draw(canvas);
            }
        }
    }
}
