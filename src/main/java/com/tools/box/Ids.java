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
}
