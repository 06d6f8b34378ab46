/* Stand-in for Google's native ad templates, part of an ad service that is not rebuilt here. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    public static class Builder {
        /**
         * Color ignored; styles nothing.
         */
        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
