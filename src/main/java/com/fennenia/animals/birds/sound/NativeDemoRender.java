/*
 * Fills the app's native ad layout from a NativeAd. createView inflates a fresh layout, and
 * renderAdView copies the title, description, source and call-to-action text into it, then records
 * which of those views take clicks. The click list is a single list owned by the renderer and
 * rebuilt on each render. getClickView hands out that same list object, so it always holds the
 * views of the latest rendered ad.
 */
package com.fennenia.animals.birds.sound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a native ad into the app's own layout, native_ad_item. The views it fills are the ones
 * that getClickView hands to prepare.
 */
public class NativeDemoRender implements ATNativeAdRenderer {

    private final Context context;
    private final List<View> clickViews = new ArrayList<>();

    public NativeDemoRender(Context context) {
        this.context = context;
    }

    @Override
    public View createView() {
        return LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        TextView title = view.findViewById(R.id.native_ad_title);
        TextView desc = view.findViewById(R.id.native_ad_desc);
        TextView from = view.findViewById(R.id.native_ad_from);
        TextView install = view.findViewById(R.id.native_ad_install_btn);
        title.setText(ad.getTitle());
        desc.setText(ad.getDescriptionText());
        from.setText(ad.getAdFrom());
        install.setText(ad.getCallToActionText());

        // Cleared first so views from an earlier render do not linger; the source label is never
        // added.
        clickViews.clear();
        clickViews.add(title);
        clickViews.add(desc);
        clickViews.add(install);
    }

    public List<View> getClickView() {
        return clickViews;
    }
}
