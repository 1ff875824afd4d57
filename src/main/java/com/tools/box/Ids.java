package com.tools.box;

/**
 * View ids, mirrored from R.id.
 */
public final class Ids {
    public static final int closeButton = R.id.closeButton;
    public static final int titleText = R.id.titleText;
    public static final int titleBar = R.id.titleBar;
    public static final int inputText = R.id.inputText;
    public static final int resultText = R.id.resultText;
    public static final int generateButton = R.id.generateButton;
    public static final int clearButton = R.id.clearButton;
    public static final int countText = R.id.countText;
    public static final int incrementButton = R.id.incrementButton;
    public static final int decrementButton = R.id.decrementButton;
    public static final int resetButton = R.id.resetButton;
    public static final int hintView = R.id.hintView;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int webView = R.id.webView;
    public static final int phoneInput = R.id.phoneInput;
    public static final int queryButton = R.id.queryButton;
    public static final int locationText = R.id.locationText;
    public static final int operatorText = R.id.operatorText;
    public static final int scrollView = R.id.scrollView;
    public static final int ruleView = R.id.ruleView;
    public static final int scaleText = R.id.scaleText;
    public static final int relationFirst = R.id.relationFirst;
    public static final int relationSecond = R.id.relationSecond;
    public static final int flashlight = R.id.flashlight;
    public static final int flashlightIcon = R.id.flashlightIcon;
    public static final int multiFunction = R.id.multiFunction;
    public static final int compass = R.id.compass;
    public static final int ruler = R.id.ruler;
    public static final int relation_layout = R.id.relation_layout;
    public static final int circleView = R.id.circleView;
    public static final int statusText = R.id.statusText;
    public static final int percentText = R.id.percentText;
    public static final int xText = R.id.xText;
    public static final int yText = R.id.yText;
    public static final int zText = R.id.zText;
    public static final int magnitudeText = R.id.magnitudeText;
    public static final int compassImage = R.id.compassImage;
    public static final int headingText = R.id.headingText;
    public static final int strobeSwitch = R.id.strobeSwitch;
    public static final int frequencyText = R.id.frequencyText;
    public static final int frequencyBar = R.id.frequencyBar;
    public static final int progressLayout = R.id.progressLayout;
    public static final int circleProgress = R.id.circleProgress;
    public static final int indicator = R.id.indicator;
    public static final int valueText = R.id.valueText;
    public static final int back = R.id.back;
    public static final int include_title = R.id.include_title;
    public static final int lightTv = R.id.lightTv;
    public static final int max = R.id.max;
    public static final int min = R.id.min;
    public static final int includeTitle = R.id.includeTitle;
    public static final int userAgreementView = R.id.userAgreementView;
    public static final int privacyPolicyView = R.id.privacyPolicyView;
    public static final int aboutView = R.id.aboutView;
    public static final int container = R.id.container;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
    public static final int versionView = R.id.versionView;
}
