/*
 * Holds the server addresses and event keys the app uses, and builds the string that identifies
 * this client to the server. fixUrl turns server-relative paths into absolute ones under basePre.
 * Most endpoint constants are also basePre plus a path, so most addresses follow basePre; entries
 * written with their own host do not. getUserAgent collects build, device and app values, two
 * hashes and an optional login token into slots, then joins them with "|". The nested classes only
 * group constants by feature, with Event holding plain key strings instead of URLs. The only
 * outside dependency is that getUserAgent reads resources and the device id through Ioc's
 * application context.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Holds only static members, so no instance is needed, and the nested classes act purely as
 * namespaces.
 */
public class API {

    /**
     * Ends with a slash, so fixUrl and the field initializers append paths without a leading one.
     * Because this is a compile-time constant, each final basePre + literal field below is a
     * constant too, and Java inlines such values into the classes that read them. Changing this
     * string therefore means recompiling those readers, while the non-final fields are read at run
     * time.
     */
    public static final String basePre = "https://app.citylife.example/";

    /**
     * 转换相对于我们服务器的路径
     */
    public static String fixUrl(String url){
        // Null and empty input both come back as an empty string, so this method never returns
        // null. The emptiness test also runs before startsWith, which would throw on null.
        if(TextUtils.isEmpty(url)){
            url="";
        }else if(url.startsWith("/")){
            url= API.basePre + url.substring(1);
        }
        return url;
    }

    /**
     * 用户信息，设备信息获取
     */
    public static String getUserAgent(String token) {
        // All resource reads and the device id go through Ioc.getApplicationContext(), so this
        // method depends on that context being available when it is called.
        String buildVersion = Ioc.getApplicationContext().getString(R.string.build_version);
        // The value from UTDevice.getUtdid is sent in its own slot and also mixed into both
        // hashes, so the hashes vary with the device.
        String utd =  UTDevice.getUtdid(Ioc.getApplicationContext());
        String code = Ioc.getApplicationContext().getString(R.string.app_code);
        // Release, brand and model are joined with single spaces after "Android", e.g. release 12,
        // brand X, model Y gives "Android 12 X Y". The whole text fills one slot.
        String paltform = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        // The size uses the same token test as the check before agent[7]: a token that is
        // non-empty and not the literal text "null" adds an eighth slot, otherwise there are
        // seven. Both tests must stay identical, or writing slot 7 would throw
        // ArrayIndexOutOfBoundsException, or the slot would stay null when joined.
        String[] agent = new String[!TextUtils.isEmpty(token) && !token.equals("null") ? 8 : 7];
        // Slot order is marker, version, platform, app code, device id, two hashes, then the
        // optional token. Moving one slot shifts the position of every later part in the joined
        // string.
        agent[0] = "MAGAPPX";
        // The build_version resource gets a fixed "-1.2.0-13" suffix, e.g. a resource value of
        // "4.0" gives "4.0-1.2.0-13".
        agent[1] = buildVersion + "-1.2.0-13";
        agent[2] = paltform;
        agent[3] = code;
        agent[4] = utd;
        // The MD5 input is the app code, the literal "magapp", the device id and the
        // app_sign_secret resource, in that order with nothing between them. Changing the order or
        // any piece changes the hash.
        agent[5] = StrUtil.md5(code + "magapp" + utd + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Uses the same first three pieces as the slot before but ends with a string literal
        // instead of the resource, so the two hashes differ only through that last piece.
        agent[6] = StrUtil.md5(code + "magapp" + utd + "YOUR_SIGN_SALT");
        // The text "null" counts as no token, just like null or empty. For example, token "abc"
        // yields eight parts and a null token yields seven.
        if (!TextUtils.isEmpty(token) && !token.equals("null")) {
            agent[7] = token;
        }
        // The slots and "|" as separator are passed to StrUtil.join. No part is escaped first, so
        // each part is expected to hold no "|" of its own.
        String userAgent = StrUtil.join(agent,"|");
        return userAgent;
    }

    /**
     * Shared endpoints across features. The first six form two groups of three (oss_ and qiniu_),
     * each a token URL followed by a picture save URL and a video save URL. The rest cover
     * collection, ads, config, tools, update check, payment and red packets.
     */
    public static class Common {
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPic";
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideo";
        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideo";
        //是否收藏
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";
        //本地广告
        public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        //广告页
        public static final String page = basePre + "mag/index/v1/index/pages";
        //本地滚动新闻
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";
        //获取token
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        //分享成功回调
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
        /**
         * Unlike its neighbours this is not built from basePre but names a fixed plain-http host,
         * so changing basePre leaves it as it is.
         */
        public static final String cv = "http://hd1.appcloud.example/cv";
        //举报
        public static final String report = basePre + "mag/user/v1/User/userReport";
        //收藏
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
        //取消收藏
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
        //配置
        public static final String config = basePre + "mag/index/v1/index/config";
        //获取工具
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
        //获取默认工具
        public static final String defaulttools = basePre
                + "mag/config/v1/Tools/toolsDefaultGetFour";
        //获取用户资产
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
        //升级检测
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        //获取天气
        public static final String getIndexWeather = basePre
                + "mag/index/v1/Index/getIndexWeather";
        //创建订单
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        //订单支付
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        //发送验证码
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        //验证验证码
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        //发送红包
        public static final String readPackSend = basePre + "mag/operative/v1/redPacket/sendRedPacket";
        //领取红包
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
        //红包列表
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
        //wap管理
        public static final String wapManage = basePre + "mag/circle/v1/adminCircle/wapManage";
    }

    /**
     * Event keys, not URLs. Code that compares keys sees only the string value, so the value is
     * what must match between sender and receiver. Keys must stay distinct within this class, or
     * two events could not be told apart.
     */
    public static class Event {
        //加入了圈子之类，需要刷新
        public static final String circle_join_change = "circle_join_change";
        //查看帖子的图片
        public static final String circle_look_pic = "circle_look_pic";
        public static final String refresh_msg_count = "refresh_msg_count";
        //聊天是否已经联网
        public static final String chat_login_sucess = "chat_login_sucess";
        //聊天账号是否已经在其他设备登陆
        public static final String chat_account_Conflict = "chat_account_Conflict";
        /**
         * This key shares its name with Show.show_post, which is a URL. Likewise collect and
         * loginOut exist both here and in Common or User with different contents.
         */
        public static final String show_post = "show_post";
        public static final String shareChat = "shareChat";
        //修改帖子已完成未完成状态
        public static final String finish = "finish";
        //收藏
        public static final String collect = "collect";
        //退出登录
        public static final String loginOut = "loginOut";
        //点击全部
        public static final String clickAll = "clickAll";
        //修改个性签名
        public static final String change_sign = "change_sign";
        //修改密码
        public static final String change_pwd = "change_pwd";
        public static final String index_page_change = "index_page_change";
        public static final String find_page_change = "find_page_change";
        //点击登录页
        public static final String login_main_index = "login_main_index";
        //支付成功
        public static final String paySuccess = "paySuccess";
        //支付验证
        public static final String payVerify = "payVerify";
        //退出登录
        public static final String signOut = "sign_out";
        public static final String common_web_destory = "common_web_destory";
        //登录成功
        public static final String loginSuccess = "loginSuccess";
        //自定义签到广播
        public static final String clockInSuccess = "clockInSuccess";
        //自定义签到提示
        public static final String clockInRemind = "clockInRemind";
        //录音完成动画结束
        public static final String recordOk = "recordOk";
        //显示图片详情
        public static final String showInfo = "showInfo";
        //聊天收到消息
        public static final String chat_msg_come = "chat_msg_come";
        //筛选用户头像
        public static final String changeUserHead = "changeUserHead";
        public static final String post_state_change = "post_state_change";
        //有赞登录成功
        public static final String youzanLoginSuccess = "youzanLoginSuccess";
        public static final String send_card_success = "send_card_success";
        //图片验证码验证成功
        public static final String pic_captcha_success = "pic_captcha_success";
        //主页面签到按钮点击
        public static final String clockInContentDetail = "clockInContentDetail";
        //用户认证的工具权限更改
        public static final String user_tools_change = "user_tools_change";
        public static final String send_card_success_close = "send_card_success_close";
        public static final String businessManagerChange = "businessManagerChange";
        public static final String switchAcccount = "switchAcccount";
        public static final String addAccount = "addAccount";
        public static final String announcementSend = "announcementSend";
        public static final String agreeOrdelApply = "agreeOrdelApply";
        public static final String threadPost = "threadPost";
        /**
         * The field name and its value differ here; anything matching this event must compare
         * against "circle_tree_change".
         */
        public static final String ciccleTree = "circle_tree_change";

    }

    //聊天相关接口
    public static class Chat {
        //小助手自定义菜单
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";
        //助手的介绍！
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
        //获取我的好友列表
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        //获取所有得粉丝
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        //获取所有的关注
        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        //获取聊天黑名单列表
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
        //删除黑名单接口
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
        //添加到黑名单接口
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        //拉去用户的头像电话昵称接口
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";

        //微聊，获取助手消息列表
        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
        //获取会话列表
        public static final String messageIndex = basePre + "mag/user/v1/UserNotify/userNotifyIndex";
        //发送接口
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        //获取好友申请列表
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        //获取消息列表接口
        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        //删除私信会话
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        //退出清除定位接口
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        //获取@我的列表
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        //获取通知列表
        public static final String notifyList = basePre + "mag/user/v1/UserNotify/notifyList";
        //搜索入口接口
        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        //搜索联系人接口
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
        //同意好友接口
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        //删除好友申请
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
        //更新用户的聊天信息
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
        //获取访客列表
        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        //获取动态页面
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
        //获取附近的人列表
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        //获取客服聊天的对象
        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
        /**
         * Unlike most of this class, customMenu and assistantDetailInfo at its top are not final.
         * They are assignable at run time and are not inlined into callers as constants.
         */
        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
        //获取小助手
        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";
        //获取小助手历史消息
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";

        //获取群聊信息
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        //获取当前用户的群聊列表
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
        //获取群头像
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
        //获取群成员列表
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUser";
        //获取群公告列表
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        //群添加黑名单
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        //群列表黑名单
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUser";

        //群删除黑名单
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";

        //群公告发布
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
    }

    /**
     * Find is an inner class, not a static nested one, yet API.Find.find_index can be read without
     * an API instance. This works because each field is a static constant built only from
     * compile-time constants. Before Java 16, a static field with a non-constant initializer could
     * not be declared here.
     */
    public class Find {
        public final static String find_index = basePre + "mag/find/v1/find/cityLifeList";
        public final static String find_act_list = basePre + "mag/activity/v1/activity/activityList";
        public final static String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";
    }

    /**
     * User and account endpoints. Several entries end in an open query parameter such as "time=",
     * "user_id=" or "device=", and the caller appends the value directly. replyList already
     * carries "?type=1", so any further parameter on it must start with "&".
     */
    public static class User {
        //更新用户信息
        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";
        //登录
        public static final String login = basePre + "mag/user/v1/user/login";
        //登录登出
        public static final String loginOut = basePre + "mag/user/v1/User/logout";
        //推广计划
        public static final String cooperation = basePre + "mag/user/v1/user/business";
        //注册短信验证码
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        //注册短信验证码校验
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
        //账号注册
        public static final String register = basePre + "mag/user/v1/user/register";
        //绑定手机号
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
        //绑定手机号短信验证码
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
        //修改密码
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword";
        //修改密码短信验证码
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";

        //修改头像
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";
        //修改背景图
        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";

        //个人中心动态
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";
        //获取验证码
        public static final String getpiccode = basePre + "captcha.html?time=";
        //获取验证码
        public static final String piccode = basePre + "captcha?time=";

        //检测验证码
        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";
        //关注
        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
        //取消关注
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";
        //积分规则
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
        //设置微聊消息过滤权限
        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        //申请好友
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";
        //qq 登录
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";
        //qq 绑定
        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";
        //加入圈子
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";
        //加入话题
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";
        //用户协议
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";
        //用户关于
        public static final String about = basePre + "mag/user/v1/user/about";
        //微信绑定
        public static final String bindWx = basePre + "mag/user/v1/user/bindWx";
        //微信登陆
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";
        //用户等级
        public static final String levelDetail = basePre + "mag/user/v1/user/level";
        //快速登陆的api
        public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
        //快速登陆状态的api
        public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
        //手机号登陆
        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";
        //获取个人基本信息
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";

        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";
        //获取qq登陆的数据
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
        //获取qq登陆是否成功qq联合登陆
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";
        //自己的回复主题
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
        //用户收藏信息列表
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
        //获取自己的主页面的数据
        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";
        //获取用户主页的数据
        public static final String myHome = basePre + "mag/user/v1/user/userHome";
        //设置个人主页仅好友可见
        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";

        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";//优惠券
        //获取个人信息
        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";

        /**
         * Its path ".../user/blackAdd" differs from Chat.blackAdd (".../User/blackAdd") only in
         * the case of one segment. The two are separate strings and are not kept in step.
         */
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";

        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";
        /**
         * Ends with "themecolor=", so the caller appends the colour value. Like the account fields
         * around it, this one is not final.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";

        //获取我的账号列表
        public static String listAccount = basePre + "mag/user/v1/User/listAccount";
        //添加副账号
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";
        //副账号登录
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";
        //删除账号
        public static String delAccount = basePre + "mag/user/v1/User/delAccount";
        //置顶账号
        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";

        // 获取用户名片夹、分享的名片列表
        public final static String userCardList = basePre + "mag/user/v1/Card/getUserCardList";
        // 名片详情
        public final static String cardView = basePre + "mag/user/v1/card/receiveCardView";
        // 名片赠送
        public final static String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
        //领取名片
        public final static String receiveCard = basePre + "mag/user/v1/Card/receiveCard";
        //获取VIP会员限免名片列表
        public final static String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";
        //商家名片记录
        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";

    }

    //有赞接口
    public static class YouZan {
        /**
         * These three use a fixed external https host and ignore basePre. They are also non-final,
         * so they are read at run time.
         */
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";

    }

    public static class XinYueGou {
        /**
         * Spells out the same host as basePre instead of building on it, so it does not follow a
         * change to basePre.
         */
        public static String xygCircleHome = "https://app.citylife.example/mag/xyg/v1/xyg/xygCircleHome";
        /**
         * Points at a different host and a PHP script path, outside the basePre scheme.
         */
        public static String xygNearByStore = "https://vmall.shopmall.example/application/mallApi/majia/nearByStore.php";//附近店铺
    }

    //交友接口
    public static class MakeFriends {
        /**
         * Every MakeFriends entry shares the mag/addon/v1/Friend prefix and is non-final, so it is
         * read at run time rather than inlined.
         */
        public static String makeFriendsIndex = basePre + "mag/addon/v1/Friend/index";
        public static String makeFriendsList = basePre + "mag/addon/v1/Friend/getMatchingFriends";
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/Friend/saveLike";
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/Friend/payHiPair";
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/Friend/getHiUser";
    }

    //商家接口相关(商家圈，商家提供的接口)
    public static class Business {
        //商家列表 businessCircleHome
        public static String merchantCircleHome = basePre
                + "mag/user/v1/Merchant/businessCircleHome";
        //商家的首页接口
        public static String businessHomePage = basePre
                + "mag/user/v1/Merchant/businessHome";
        //商家门店列表
        public static String businessStore = basePre
                + "mag/user/v1/Merchant/businessShopsAddress";
        //商家的照片墙
        public static String businessPhoto = basePre
                + "mag/user/v1/Merchant/businessPhotoAlbum";
        //商家的服务圈
        public static String businessCircle = basePre
                + "mag/user/v1/Merchant/businessCircleList";
        //商家的所有优惠券
        public static String businessAllCoupon = basePre
                + "mag/user/v1/Merchant/couponList";
        //商家的所有商家
        public static String businessAllBusiness = basePre
                + "mag/user/v1/Merchant/businessList";
        //服务圈界面,服务加入列表
        public static String businessFans = basePre
                + "mag/user/v1/Merchant/businessCircleFansPage";
        //添加管理员
        public static String addManager = basePre
                + "mag/user/v1/Merchant/addManager";
        //删除管理员
        public static String delManager = basePre
                + "mag/user/v1/Merchant/delManager";
        //删除用户
        public static String delBusinessFans = basePre
                + "mag/user/v1/Merchant/delCircleFans";

    }

    //圈子接口
    public static class Circle {
        /**
         * searchCircle further down is built from the same path as circleNewList, so both fields
         * hold the same address.
         */
        public static final String circleNormalList = basePre
                + "mag/circle/v1/circle/circleList";
        public static final String pageAllContent = basePre
                + "mag/circle/v1/circle/pageAllContent";
        //圈子的分类接口
        public static final String circleClassifyList = basePre
                + "mag/circle/v1/circle/circleClassifyList";
        //圈子的推荐接口
        public static final String circleRecommend = basePre
                + "mag/circle/v1/circle/circleRecommend";
        //圈子的热门圈
        public static final String circleHotList = basePre
                + "mag/circle/v1/circle/circleHotList";
        //圈子的最新圈
        public static final String circleNewList = basePre
                + "mag/circle/v1/circle/circleNewList";
        //来自于谷歌的附近列表
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
        //搜索圈子
        public static final String searchCircle = basePre
                + "mag/circle/v1/circle/circleNewList";
        //获取导航条接口
        public static final String circleTree = basePre
                + "mag/circle/v1/Circle/circleTree";
        //获取首页接口
        public static final String index = basePre
                + "mag/circle/v1/circle/CircleIndex";
        //圈子分组接口
        public static final String circleGroup = basePre
                + "mag/circle/v1/circle/circleGroup";

        //置顶我的圈子整个内容
        public static final String toTopMyCircle = basePre
                + "mag/circle/v1/circle/toTopMyCircle";
        /**
         * Search on the Circle controller via the seekCircle action, separate from searchCircle,
         * which reuses the circleNewList path.
         */
        public static final String searchCircleInfo = basePre
                + "mag/circle/v1/Circle/seekCircle";
        //圈子界面获取用户的头像昵称
        public static final String contentUser = "http://appmaker.example/mag/circle/v1/show/contentUser";

    }

    //cricle
    public static class Show {
        /**
         * contentUser at the end of this class is built from basePre, whereas Circle.contentUser
         * uses a separate fixed http host. The two fields differ even though their paths match.
         */
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";

        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";

        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        /**
         * circleMember and showMember further down hold the same address.
         */
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
        public static final String commentAdd = basePre + "mag/circle/v1/show/contentAddComment";
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";
        public static final String contentView = basePre + "mag/circle/v1/show/showView";
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";

        //         版本2的接口
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";
        /**
         * The versioned actions (contentTopicNewv2, contentNewv2, showCommentv2, showViewv2,
         * contentHotv2) sit alongside the unversioned ones above. Both sets stay defined, and a
         * caller selects one only by which field it reads.
         */
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";
        public static final String contentNewv2 = basePre + "mag/circle/v1/Show/contentNewv2";
        public static final String commentListv2 = basePre + "mag/circle/v1/Show/showCommentv2";
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";

        //搜索话题
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";


    }

    //论坛
    public static class Forum {
        /**
         * thread_list points at the versioned forumViewv2 action, while thread_form_detail uses
         * forumDetail. The paths mix "Forum" and "forum" casing, and each string is sent exactly
         * as written.
         */
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/Forum/threadAddColumnInfo";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        public static final String thread_list = basePre + "mag/circle/v1/forum/forumViewv2";
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";

    }

    /**
     * Every Clock entry lives under mag/circle/v1/PunchCard. Several repeat Show action names
     * (contentAddApplaud, showComment, applaudComment and their cancel forms) on this controller
     * instead.
     */
    public static class Clock {
        //打卡
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";
        //发布日志
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
        //删除日志
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";
        //拉去任务标签
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";
        //获取任务榜的列表
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";
        /**
         * Maps to the circleInfo action of the PunchCard controller, not to Show.circleInfo.
         */
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";
        //点赞动态
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";
        //取消点赞动态
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";
        /**
         * The Info class that follows repeats two addresses already in Common: PicSlidePlace
         * equals Common.ad and list equals Common.rolling. The copies do not update each other if
         * one path is edited.
         */
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";
        //动态评论评论
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";
        //查看评论信息
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";
        //评论删除接口
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";
        //点赞评论信息
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";
        //取消点赞评论信息
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";
        //所有用户的习惯榜
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";


    }


    //简约接口设置
    public static class Info {
        //广告页
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        //配置信息与图片接口
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        //列表信息
        public static final String list = basePre + "mag/info/v1/info/infoListByCatId";
    }
}
