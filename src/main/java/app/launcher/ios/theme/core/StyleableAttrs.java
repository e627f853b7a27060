package app.launcher.ios.theme.core;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Styleable arrays of the app's custom views, as aapt generates them from res/values/attrs.xml.
 */
public class StyleableAttrs {
    public static final int[] pageIndicator = R.styleable.PageIndicator;
}
