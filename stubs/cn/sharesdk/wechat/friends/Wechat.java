// Stand-in for the ShareSDK WeChat platform, which no registry serves: only its name, used with
// ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
