// Stand-in for the Alibaba Cloud FeedbackAPI, which no registry serves: the feedback service and
// its screen can't be had here, so opening it does nothing.
package com.alibaba.sdk.android.feedback.impl;

public class FeedbackAPI {

    public static void openFeedbackActivity() {
    }
}
