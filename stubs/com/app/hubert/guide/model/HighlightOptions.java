// Stand-in for NewbieGuide's HighlightOptions (library not served): the guide layout placed beside a highlight and the highlight's click listener.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public final RelativeGuide relativeGuide;
    public final View.OnClickListener onClickListener;

    private HighlightOptions(Builder builder) {
        relativeGuide = builder.relativeGuide;
        onClickListener = builder.onClickListener;
    }

    public static class Builder {
        private RelativeGuide relativeGuide;
        private View.OnClickListener onClickListener;

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            this.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return new HighlightOptions(this);
        }
    }
}
