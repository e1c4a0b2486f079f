/*
 * A plain FrameLayout that adds setBackground(int), which sets the background from a drawable
 * resource id.
 */
package com.quanovex.uni_advert_pangolin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

public class FrameLayoutAd  extends FrameLayout {


    public FrameLayoutAd(@NonNull Context context) {
        super(context);
    }





    public void setBackground(int id) {
        this.setBackgroundResource(id);
    }

}
