/*
 * Gives the app one typed launcher per screen, plus a lookup from route names to screen classes.
 * Each nested builder makes one Intent in its constructor, aimed at a fixed class. Its setters
 * write String extras into that Intent, and go() or goForResult() hands it to the stored Context.
 * The static factory methods only construct a builder, so a call reads screen(ctx).key(v).go().
 * Separately, a static initializer fills the shared maps urls and fragments, which urlToActivity
 * and urlToFragment read to turn a route name into a Class, or into null when the name is missing.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListFragment;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserDetailActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.more.ShortSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Holds the two route tables shared by every caller: urls maps a route name to the class that
 * handles it, and fragments maps a route name to a fragment class. Inside this class the maps are
 * written only by the static initializer at the bottom. That initializer runs when the class is
 * first initialized, so the tables are full before either lookup method can run. The maps are
 * package-visible HashMaps without synchronization, so any later put from the same package changes
 * what both lookups return for every caller.
 */
public class UrlSchemeProxy {    static Map<String,Class> urls = new HashMap<String,Class>();static Map<String,Class> fragments = new HashMap<String,Class>();

 
  /**
   * Builder for NearByActivity and the pattern every builder below copies: a constructor that
   * creates the Intent, go, data, goForResult, and optional named setters. It has no named
   * setters, so any extra has to go through data(). Example: nearby(ctx).go() starts
   * NearByActivity with an empty extras bundle.
   */
  public static class Nearby{
    /**
     * Kept so go() can call startActivity on it and goForResult() can cast it to Activity; the
     * builder holds a strong reference to it for as long as the builder itself is reachable.
     */
    Context context;
    /**
     * The single Intent every setter writes into. It is created once and reused by every launch,
     * so extras set before one go() are still present on a second go() from the same builder.
     */
    Intent it;

    /**
     * Binds the explicit target class at construction; nothing later in the builder can redirect
     * it, so choosing another screen means using another builder.
     */
    public Nearby(Context context) {
      this.context = context;
      it = new Intent(context,NearByActivity.class);
    }

    /**
     * Starts the target with whatever extras have been put so far; calling it twice on the same
     * builder starts the screen twice with identical extras.
     */
    public void go(){
      context.startActivity(it);
    }

    /**
     * Generic escape hatch for any key without a named setter. It stores o.toString(), so
     * data("page", 3) puts the String "3" under "page". It returns void, so it ends a chain. A
     * null o throws NullPointerException before anything is stored, and putting the same key twice
     * keeps only the last value.
     */
    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    /**
     * Casts context to Activity, so a builder made from an application or service context throws
     * ClassCastException here. The result comes back through that Activity's onActivityResult,
     * tagged with requestCode.
     */
    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 /**
  * Factory that only wraps the constructor; the returned builder is not cached, so each call
  * starts with fresh, empty extras.
  */
 public static Nearby nearby(Context context){
    return new Nearby(context);
  }

  /**
   * Builder whose name differs from its target: it opens UserDetailActivity. It has no named
   * setters, so callers pass keys through data().
   */
  public static class Useredit{
    Context context;
    Intent it;

    public Useredit(Context context) {
      this.context = context;
      it = new Intent(context,UserDetailActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 /**
  * Same as the "useredit" route in urls, which maps to the same UserDetailActivity class.
  */
 public static Useredit useredit(Context context){
    return new Useredit(context);
  }

  /**
   * Builder for BusinessCircleActivity. Do not confuse it with BusinessCircle further down, which
   * targets BusinessListActivity even though the names differ only by the underscore.
   */
  public static class Business_circle{
    Context context;
    Intent it;

    public Business_circle(Context context) {
      this.context = context;
      it = new Intent(context,BusinessCircleActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Writes the "userId" extra as text and returns this so calls can chain; for example,
      * userId(1001) stores "1001". A receiver must read it with getStringExtra and parse it,
      * because getIntExtra would not find an int there.
      */
     public  Business_circle userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static Business_circle business_circle(Context context){
    return new Business_circle(context);
  }

  /**
   * Builder for the GroupListActivity in the openimui.group package, not the chat group list that
   * GroupChatlist opens.
   */
  public static class GrouplistActivity{
    Context context;
    Intent it;

    public GrouplistActivity(Context context) {
      this.context = context;
      // The fully qualified name is required because the simple name GroupListActivity is already
      // bound by the import of the chat.activity.group class.
      it = new Intent(context,net.duohuo.magappx.openimui.group.GroupListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 /**
  * Matches route "grouplistActivity" in urls, which also uses the openimui.group class.
  */
 public static GrouplistActivity grouplistActivity(Context context){
    return new GrouplistActivity(context);
  }

  /**
   * Builder for BusinessHomepageActivity; the misspelled "Bussiness" is part of both the class
   * name and the route key "userBussinessHome", so it has to be kept as is for lookups to match.
   */
  public static class UserBussinessHome{
    Context context;
    Intent it;

    public UserBussinessHome(Context context) {
      this.context = context;
      it = new Intent(context,BusinessHomepageActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores the id under "userId", the same key used by UserHome, StoreActivity and several
      * others; the receiver decides what it means.
      */
     public  UserBussinessHome userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static UserBussinessHome userBussinessHome(Context context){
    return new UserBussinessHome(context);
  }

  /**
   * Builder for the chat package's GroupListActivity, which is the imported simple name; compare
   * GrouplistActivity above, which opens the openimui class instead.
   */
  public static class GroupChatlist{
    Context context;
    Intent it;

    public GroupChatlist(Context context) {
      this.context = context;
      it = new Intent(context,GroupListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static GroupChatlist groupChatlist(Context context){
    return new GroupChatlist(context);
  }

  /**
   * Builder for ChatApplyActivity with no named setters; any parameters have to go through data().
   */
  public static class ChatApply{
    Context context;
    Intent it;

    public ChatApply(Context context) {
      this.context = context;
      it = new Intent(context,ChatApplyActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static ChatApply chatApply(Context context){
    return new ChatApply(context);
  }

  /**
   * Builder for IndexTabActivity, route "mainIndex"; its only named extra is "toUrl".
   */
  public static class MainIndex{
    Context context;
    Intent it;

    public MainIndex(Context context) {
      this.context = context;
      it = new Intent(context,IndexTabActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores toUrl.toString() under "toUrl". Passing a android.net.Uri or a String gives the same
      * text, so main-screen code receives a plain String either way.
      */
     public  MainIndex toUrl(Object toUrl){
      it.putExtra("toUrl", toUrl.toString());
      return this;
     }

  }
 public static MainIndex mainIndex(Context context){
    return new MainIndex(context);
  }

  /**
   * Builder for FriendDynamicActivity with two named extras, "userId" and "title". Example:
   * friendTimeline(ctx).userId(7).title("Feed").go() puts "7" and "Feed".
   */
  public static class FriendTimeline{
    Context context;
    Intent it;

    public FriendTimeline(Context context) {
      this.context = context;
      it = new Intent(context,FriendDynamicActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  FriendTimeline userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }
      /**
       * Stores the title as text under "title"; any Object works, because only its toString()
       * result is kept.
       */
      public  FriendTimeline title(Object title){
      it.putExtra("title", title.toString());
      return this;
     }

  }
 public static FriendTimeline friendTimeline(Context context){
    return new FriendTimeline(context);
  }

  /**
   * Builder for CardRecordActivity; it takes no named extras.
   */
  public static class CardRecord{
    Context context;
    Intent it;

    public CardRecord(Context context) {
      this.context = context;
      it = new Intent(context,CardRecordActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static CardRecord cardRecord(Context context){
    return new CardRecord(context);
  }

  /**
   * Builder for XinyuegouListAcitivity, where the misspelled class name is used as declared. It
   * carries "fid" and "circleId", two separate keys that are both set independently.
   */
  public static class XygBusinessCircle{
    Context context;
    Intent it;

    public XygBusinessCircle(Context context) {
      this.context = context;
      it = new Intent(context,XinyuegouListAcitivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Writes "fid". It does not touch "circleId", so a caller that needs both must call both
      * setters.
      */
     public  XygBusinessCircle fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }
      public  XygBusinessCircle circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }

  }
 public static XygBusinessCircle xygBusinessCircle(Context context){
    return new XygBusinessCircle(context);
  }

  /**
   * Builder for ThreadInfoActivity with no named setters; parameters go through data().
   */
  public static class ThreadInfo{
    Context context;
    Intent it;

    public ThreadInfo(Context context) {
      this.context = context;
      it = new Intent(context,ThreadInfoActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static ThreadInfo threadInfo(Context context){
    return new ThreadInfo(context);
  }

  /**
   * Builder whose target is ToolsActivity, reached by route "toollist"; User_tools below opens a
   * different class, UserToolActivity.
   */
  public static class Toollist{
    Context context;
    Intent it;

    public Toollist(Context context) {
      this.context = context;
      it = new Intent(context,ToolsActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Toollist toollist(Context context){
    return new Toollist(context);
  }

  /**
   * Builder for SystemNotifyActivity, distinct from SystemRemind, which opens
   * SystemRemindActivity.
   */
  public static class SystemNotify{
    Context context;
    Intent it;

    public SystemNotify(Context context) {
      this.context = context;
      it = new Intent(context,SystemNotifyActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static SystemNotify systemNotify(Context context){
    return new SystemNotify(context);
  }

  /**
   * Builder for PrivacySettingActivity with no named setters.
   */
  public static class PrivacySetting{
    Context context;
    Intent it;

    public PrivacySetting(Context context) {
      this.context = context;
      it = new Intent(context,PrivacySettingActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static PrivacySetting privacySetting(Context context){
    return new PrivacySetting(context);
  }

  /**
   * Builder for SystemRemindActivity with no named setters.
   */
  public static class SystemRemind{
    Context context;
    Intent it;

    public SystemRemind(Context context) {
      this.context = context;
      it = new Intent(context,SystemRemindActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static SystemRemind systemRemind(Context context){
    return new SystemRemind(context);
  }

  /**
   * Builder for GroupDetailActivity. Its key uses snake case, "group_id", as do GroupAnnouncement,
   * AnnouncementEdit, GroupMemberListActivity and GroupBlack.
   */
  public static class GroupDetail{
    Context context;
    Intent it;

    public GroupDetail(Context context) {
      this.context = context;
      it = new Intent(context,GroupDetailActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores "group_id"; a receiver reading "groupId" would get null, so the key text must stay
      * as written.
      */
     public  GroupDetail group_id(Object group_id){
      it.putExtra("group_id", group_id.toString());
      return this;
     }

  }
 public static GroupDetail groupDetail(Context context){
    return new GroupDetail(context);
  }

  /**
   * Builder for AnimateListActivity with one extra, "topicId", which is the same key
   * TopicContentList writes.
   */
  public static class AnimateList{
    Context context;
    Intent it;

    public AnimateList(Context context) {
      this.context = context;
      it = new Intent(context,AnimateListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  AnimateList topicId(Object topicId){
      it.putExtra("topicId", topicId.toString());
      return this;
     }

  }
 public static AnimateList animateList(Context context){
    return new AnimateList(context);
  }

  /**
   * Builder for ClockInRemindActivity, carrying "circleId" and "remindtime".
   */
  public static class ClockInRemind{
    Context context;
    Intent it;

    public ClockInRemind(Context context) {
      this.context = context;
      it = new Intent(context,ClockInRemindActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ClockInRemind circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      /**
       * Stores remindtime.toString(); a java.util.Date would arrive as its default toString()
       * text, not as milliseconds, so callers pass whatever format the receiver parses.
       */
      public  ClockInRemind remindtime(Object remindtime){
      it.putExtra("remindtime", remindtime.toString());
      return this;
     }

  }
 public static ClockInRemind clockInRemind(Context context){
    return new ClockInRemind(context);
  }

  /**
   * Builder whose target is DraftBoxActivity, reached by route "draftlist".
   */
  public static class Draftlist{
    Context context;
    Intent it;

    public Draftlist(Context context) {
      this.context = context;
      it = new Intent(context,DraftBoxActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Draftlist draftlist(Context context){
    return new Draftlist(context);
  }

  /**
   * Builder for CommunityInfoActivity with the single extra "assistantId".
   */
  public static class CommunityInfo{
    Context context;
    Intent it;

    public CommunityInfo(Context context) {
      this.context = context;
      it = new Intent(context,CommunityInfoActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  CommunityInfo assistantId(Object assistantId){
      it.putExtra("assistantId", assistantId.toString());
      return this;
     }

  }
 public static CommunityInfo communityInfo(Context context){
    return new CommunityInfo(context);
  }

  /**
   * Builder for WxBindActivity with no named setters.
   */
  public static class WxBind{
    Context context;
    Intent it;

    public WxBind(Context context) {
      this.context = context;
      it = new Intent(context,WxBindActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static WxBind wxBind(Context context){
    return new WxBind(context);
  }

  /**
   * Builder whose name does not match its target: it opens AllFindActivity, and urls registers the
   * same pairing under "activitylist".
   */
  public static class Activitylist{
    Context context;
    Intent it;

    public Activitylist(Context context) {
      this.context = context;
      it = new Intent(context,AllFindActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Activitylist activitylist(Context context){
    return new Activitylist(context);
  }

  /**
   * Builder for ThreadPostActivity with eight named extras, the widest set among the thread
   * builders. Example: threadPost(ctx).fid(3).sortId(2).go() stores "3" under "fid" and "2" under
   * "sortId" and leaves the other six keys absent.
   */
  public static class ThreadPost{
    Context context;
    Intent it;

    public ThreadPost(Context context) {
      this.context = context;
      it = new Intent(context,ThreadPostActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ThreadPost name(Object name){
      it.putExtra("name", name.toString());
      return this;
     }
      /**
       * Uses camel-case "circleId"; ShowPost uses "circle_id" for its similar setter, so the two
       * screens read different keys.
       */
      public  ThreadPost circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  ThreadPost fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }
      /**
       * Stores predata.toString(); passing a structured object sends only its string form, so
       * callers typically pass text the receiver can parse back.
       */
      public  ThreadPost predata(Object predata){
      it.putExtra("predata", predata.toString());
      return this;
     }
      public  ThreadPost sortId(Object sortId){
      it.putExtra("sortId", sortId.toString());
      return this;
     }
      /**
       * Stored as text, so showSort(true) puts "true", and a receiver calling getBooleanExtra
       * would fall back to its default instead.
       */
      public  ThreadPost showSort(Object showSort){
      it.putExtra("showSort", showSort.toString());
      return this;
     }
      public  ThreadPost typeId(Object typeId){
      it.putExtra("typeId", typeId.toString());
      return this;
     }
      /**
       * The same "jumpTo" key is written by ShowPost, LongcontentPost and ThreadSort; each
       * receiver interprets it on its own.
       */
      public  ThreadPost jumpTo(Object jumpTo){
      it.putExtra("jumpTo", jumpTo.toString());
      return this;
     }

  }
 public static ThreadPost threadPost(Context context){
    return new ThreadPost(context);
  }

  /**
   * Builder whose target is ChangePhoneActivity, not PhoneBindActivity; the route "phoneToBind"
   * maps the same way.
   */
  public static class PhoneToBind{
    Context context;
    Intent it;

    public PhoneToBind(Context context) {
      this.context = context;
      it = new Intent(context,ChangePhoneActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores "code" as text; an Integer code such as 86 becomes "86".
      */
     public  PhoneToBind code(Object code){
      it.putExtra("code", code.toString());
      return this;
     }

  }
 public static PhoneToBind phoneToBind(Context context){
    return new PhoneToBind(context);
  }

  /**
   * Builder for OnSiteLetterActivity with no named setters.
   */
  public static class OnSiteLetter{
    Context context;
    Intent it;

    public OnSiteLetter(Context context) {
      this.context = context;
      it = new Intent(context,OnSiteLetterActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static OnSiteLetter onSiteLetter(Context context){
    return new OnSiteLetter(context);
  }

  /**
   * Builder for ShowPostActivity with fourteen named extras; only the keys whose setters are
   * called end up in the Intent. Example: showPost(ctx).circle_id(9).addPicFromCamera(true).go()
   * carries "9" under "circle_id" and "true" under "addPicFromCamera".
   */
  public static class ShowPost{
    Context context;
    Intent it;

    public ShowPost(Context context) {
      this.context = context;
      it = new Intent(context,ShowPostActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * The add and show setters store their argument's text, so addPicFromPick(1) gives "1" and
      * addPicFromPick(true) gives "true"; the receiver sees different strings for the two calls.
      */
     public  ShowPost addPicFromPick(Object addPicFromPick){
      it.putExtra("addPicFromPick", addPicFromPick.toString());
      return this;
     }
      public  ShowPost addPicFromCamera(Object addPicFromCamera){
      it.putExtra("addPicFromCamera", addPicFromCamera.toString());
      return this;
     }
      public  ShowPost addVideoFromCamera(Object addVideoFromCamera){
      it.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
      return this;
     }
      /**
       * Uses snake-case "circle_id", unlike ThreadPost and LongcontentPost, which write
       * "circleId".
       */
      public  ShowPost circle_id(Object circle_id){
      it.putExtra("circle_id", circle_id.toString());
      return this;
     }
      public  ShowPost circleTitle(Object circleTitle){
      it.putExtra("circleTitle", circleTitle.toString());
      return this;
     }
      /**
       * Stores "jumpTo" as text; calling it twice keeps only the later value, because the Intent
       * replaces an existing key.
       */
      public  ShowPost jumpTo(Object jumpTo){
      it.putExtra("jumpTo", jumpTo.toString());
      return this;
     }
      public  ShowPost predata(Object predata){
      it.putExtra("predata", predata.toString());
      return this;
     }
      public  ShowPost hint(Object hint){
      it.putExtra("hint", hint.toString());
      return this;
     }
      /**
       * Stores topicContentStr.toString(); a String passes through unchanged.
       */
      public  ShowPost topicContentStr(Object topicContentStr){
      it.putExtra("topicContentStr", topicContentStr.toString());
      return this;
     }
      /**
       * Places the token text in the Intent's extras, which travel with the Intent to the started
       * activity.
       */
      public  ShowPost token(Object token){
      it.putExtra("token", token.toString());
      return this;
     }
      public  ShowPost topicTitle(Object topicTitle){
      it.putExtra("topicTitle", topicTitle.toString());
      return this;
     }
      /**
       * addVideoFromLocal is a separate key from addVideoFromCamera, so setting one does not clear
       * the other.
       */
      public  ShowPost addVideoFromLocal(Object addVideoFromLocal){
      it.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
      return this;
     }
      public  ShowPost showCamera(Object showCamera){
      it.putExtra("showCamera", showCamera.toString());
      return this;
     }
      /**
       * showPhotos and showCamera are independent keys; each is absent unless its setter is
       * called.
       */
      public  ShowPost showPhotos(Object showPhotos){
      it.putExtra("showPhotos", showPhotos.toString());
      return this;
     }

  }
 public static ShowPost showPost(Context context){
    return new ShowPost(context);
  }

  /**
   * Builder for FilterActivity, reached by route "filter_activity". It carries "fid", "sortid" and
   * two JSON-text extras.
   */
  public static class Filter_activity{
    Context context;
    Intent it;

    public Filter_activity(Context context) {
      this.context = context;
      it = new Intent(context,FilterActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Filter_activity fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }
      /**
       * The key is lower-case "sortid", while ThreadPost writes "sortId"; extras keys are
       * case-sensitive, so these never collide.
       */
      public  Filter_activity sortid(Object sortid){
      it.putExtra("sortid", sortid.toString());
      return this;
     }
      /**
       * Expects serialized JSON text; passing an org.json.JSONObject works too, because its
       * toString() produces the JSON string.
       */
      public  Filter_activity firstJsonStr(Object firstJsonStr){
      it.putExtra("firstJsonStr", firstJsonStr.toString());
      return this;
     }
      public  Filter_activity secondJsonStr(Object secondJsonStr){
      it.putExtra("secondJsonStr", secondJsonStr.toString());
      return this;
     }

  }
 public static Filter_activity filter_activity(Context context){
    return new Filter_activity(context);
  }

  /**
   * Builder for RankListActivtiy, whose misspelled name is used as declared, with extras
   * "circleId" and "pushCardNum".
   */
  public static class RankList{
    Context context;
    Intent it;

    public RankList(Context context) {
      this.context = context;
      it = new Intent(context,RankListActivtiy.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  RankList circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      /**
       * Stores pushCardNum as text; for example, pushCardNum(12) puts "12".
       */
      public  RankList pushCardNum(Object pushCardNum){
      it.putExtra("pushCardNum", pushCardNum.toString());
      return this;
     }

  }
 public static RankList rankList(Context context){
    return new RankList(context);
  }

  /**
   * Builder for ChangePasswordActivity with the single extra "fromWhere".
   */
  public static class Change_pwd{
    Context context;
    Intent it;

    public Change_pwd(Context context) {
      this.context = context;
      it = new Intent(context,ChangePasswordActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Change_pwd fromWhere(Object fromWhere){
      it.putExtra("fromWhere", fromWhere.toString());
      return this;
     }

  }
 public static Change_pwd change_pwd(Context context){
    return new Change_pwd(context);
  }

  /**
   * Builder for JsCallNativeShareCardActivity with six text extras. ShareCard below shares the
   * "topicHeadBgUrl", "linkUrl" and "des" keys but opens ShareCardActivity.
   */
  public static class JsCallNativeShareCard{
    Context context;
    Intent it;

    public JsCallNativeShareCard(Context context) {
      this.context = context;
      it = new Intent(context,JsCallNativeShareCardActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  JsCallNativeShareCard naviTitle(Object naviTitle){
      it.putExtra("naviTitle", naviTitle.toString());
      return this;
     }
      public  JsCallNativeShareCard tips(Object tips){
      it.putExtra("tips", tips.toString());
      return this;
     }
      public  JsCallNativeShareCard topicHeadBgUrl(Object topicHeadBgUrl){
      it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
      return this;
     }
      public  JsCallNativeShareCard linkUrl(Object linkUrl){
      it.putExtra("linkUrl", linkUrl.toString());
      return this;
     }
      public  JsCallNativeShareCard des(Object des){
      it.putExtra("des", des.toString());
      return this;
     }
      /**
       * The key keeps its "m" prefix, "mShareStr", so the receiver must read exactly that string.
       */
      public  JsCallNativeShareCard mShareStr(Object mShareStr){
      it.putExtra("mShareStr", mShareStr.toString());
      return this;
     }

  }
 public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
    return new JsCallNativeShareCard(context);
  }

  /**
   * Builder for MutualConcernActivity with no named setters.
   */
  public static class MutualConcern{
    Context context;
    Intent it;

    public MutualConcern(Context context) {
      this.context = context;
      it = new Intent(context,MutualConcernActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static MutualConcern mutualConcern(Context context){
    return new MutualConcern(context);
  }

  /**
   * Builder whose target is ShowTopicContentListActivity, route "topicContentList".
   */
  public static class TopicContentList{
    Context context;
    Intent it;

    public TopicContentList(Context context) {
      this.context = context;
      it = new Intent(context,ShowTopicContentListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Writes "topicId", the same key AnimateList uses, so one topic id value works for both
      * screens.
      */
     public  TopicContentList topicId(Object topicId){
      it.putExtra("topicId", topicId.toString());
      return this;
     }

  }
 public static TopicContentList topicContentList(Context context){
    return new TopicContentList(context);
  }

  /**
   * Builder for LongContentPostAcitivity, misspelled as declared. It shares the "predata" and
   * "jumpTo" keys with ThreadPost and ShowPost.
   */
  public static class LongcontentPost{
    Context context;
    Intent it;

    public LongcontentPost(Context context) {
      this.context = context;
      it = new Intent(context,LongContentPostAcitivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  LongcontentPost circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      /**
       * Writes "title"; "topicTitle" is a separate key, and the builder sets both independently.
       */
      public  LongcontentPost title(Object title){
      it.putExtra("title", title.toString());
      return this;
     }
      public  LongcontentPost topicTitle(Object topicTitle){
      it.putExtra("topicTitle", topicTitle.toString());
      return this;
     }
      public  LongcontentPost predata(Object predata){
      it.putExtra("predata", predata.toString());
      return this;
     }
      public  LongcontentPost jumpTo(Object jumpTo){
      it.putExtra("jumpTo", jumpTo.toString());
      return this;
     }

  }
 public static LongcontentPost longcontentPost(Context context){
    return new LongcontentPost(context);
  }

  /**
   * Builder for RollingNoticeActivity with the extra "catId".
   */
  public static class RollingNotice{
    Context context;
    Intent it;

    public RollingNotice(Context context) {
      this.context = context;
      it = new Intent(context,RollingNoticeActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  RollingNotice catId(Object catId){
      it.putExtra("catId", catId.toString());
      return this;
     }

  }
 public static RollingNotice rollingNotice(Context context){
    return new RollingNotice(context);
  }

  /**
   * Builder for the business package's StoreActivity; it has no import because its simple name
   * clashes with this builder's own name.
   */
  public static class StoreActivity{
    Context context;
    Intent it;

    public StoreActivity(Context context) {
      this.context = context;
      // Inside a nested class named StoreActivity, the bare name refers to the builder itself, so
      // the target has to be written fully qualified.
      it = new Intent(context,net.duohuo.magappx.circle.business.StoreActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores "userId" as text for the store screen.
      */
     public  StoreActivity userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static StoreActivity storeActivity(Context context){
    return new StoreActivity(context);
  }

  /**
   * Builder whose target is ClockInContentDetailActivity, route "punchCardContentView". It carries
   * "id" and "comment_id".
   */
  public static class PunchCardContentView{
    Context context;
    Intent it;

    public PunchCardContentView(Context context) {
      this.context = context;
      it = new Intent(context,ClockInContentDetailActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  PunchCardContentView id(Object id){
      it.putExtra("id", id.toString());
      return this;
     }
      /**
       * Snake-case "comment_id", the same key ShowView writes; "id" is set separately by the
       * method above.
       */
      public  PunchCardContentView comment_id(Object comment_id){
      it.putExtra("comment_id", comment_id.toString());
      return this;
     }

  }
 public static PunchCardContentView punchCardContentView(Context context){
    return new PunchCardContentView(context);
  }

  /**
   * Builder for ShareCardActivity with ten named extras. Keys that are never set stay absent
   * rather than empty, so receivers should handle null from getStringExtra.
   */
  public static class ShareCard{
    Context context;
    Intent it;

    public ShareCard(Context context) {
      this.context = context;
      it = new Intent(context,ShareCardActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ShareCard topicHeadBgUrl(Object topicHeadBgUrl){
      it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
      return this;
     }
      public  ShareCard topicHeadUrl(Object topicHeadUrl){
      it.putExtra("topicHeadUrl", topicHeadUrl.toString());
      return this;
     }
      public  ShareCard topicTitle(Object topicTitle){
      it.putExtra("topicTitle", topicTitle.toString());
      return this;
     }
      public  ShareCard activityRules(Object activityRules){
      it.putExtra("activityRules", activityRules.toString());
      return this;
     }
      public  ShareCard linkUrl(Object linkUrl){
      it.putExtra("linkUrl", linkUrl.toString());
      return this;
     }
      public  ShareCard des(Object des){
      it.putExtra("des", des.toString());
      return this;
     }
      public  ShareCard topicTag(Object topicTag){
      it.putExtra("topicTag", topicTag.toString());
      return this;
     }
      /**
       * "userTag" and "topicTag" are distinct keys, set independently.
       */
      public  ShareCard userTag(Object userTag){
      it.putExtra("userTag", userTag.toString());
      return this;
     }
      public  ShareCard groupIconSrc(Object groupIconSrc){
      it.putExtra("groupIconSrc", groupIconSrc.toString());
      return this;
     }
      /**
       * The "userId" here is camel case, while Followlist and Fanslist use "user_id".
       */
      public  ShareCard userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static ShareCard shareCard(Context context){
    return new ShareCard(context);
  }

  /**
   * Builder whose target is FollowsActivity. It carries "fans_count", "action_name" and "user_id",
   * the same three snake-case keys as Fanslist.
   */
  public static class Followlist{
    Context context;
    Intent it;

    public Followlist(Context context) {
      this.context = context;
      it = new Intent(context,FollowsActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores fans_count as text; for example, fans_count(250) puts "250".
      */
     public  Followlist fans_count(Object fans_count){
      it.putExtra("fans_count", fans_count.toString());
      return this;
     }
      public  Followlist action_name(Object action_name){
      it.putExtra("action_name", action_name.toString());
      return this;
     }
      public  Followlist user_id(Object user_id){
      it.putExtra("user_id", user_id.toString());
      return this;
     }

  }
 public static Followlist followlist(Context context){
    return new Followlist(context);
  }

  /**
   * Builder for RecommendActivity with no named setters.
   */
  public static class Recommend{
    Context context;
    Intent it;

    public Recommend(Context context) {
      this.context = context;
      it = new Intent(context,RecommendActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Recommend recommend(Context context){
    return new Recommend(context);
  }

  /**
   * Builder for RegisterPhoneActivity with seven text extras, including "password" and
   * "accessToken". All of them are put into the Intent's extras, which travel with the Intent to
   * the started activity.
   */
  public static class RegisterPhone{
    Context context;
    Intent it;

    public RegisterPhone(Context context) {
      this.context = context;
      it = new Intent(context,RegisterPhoneActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  RegisterPhone type(Object type){
      it.putExtra("type", type.toString());
      return this;
     }
      /**
       * Writes "qqWx"; the receiver decides how to read it.
       */
      public  RegisterPhone qqWx(Object qqWx){
      it.putExtra("qqWx", qqWx.toString());
      return this;
     }
      public  RegisterPhone openid(Object openid){
      it.putExtra("openid", openid.toString());
      return this;
     }
      public  RegisterPhone accessToken(Object accessToken){
      it.putExtra("accessToken", accessToken.toString());
      return this;
     }
      public  RegisterPhone account(Object account){
      it.putExtra("account", account.toString());
      return this;
     }
      /**
       * The password is carried as plain text under "password", in the same bundle as every other
       * extra.
       */
      public  RegisterPhone password(Object password){
      it.putExtra("password", password.toString());
      return this;
     }
      /**
       * "accountType" is also the key Login writes, so both screens receive the value under the
       * same name.
       */
      public  RegisterPhone accountType(Object accountType){
      it.putExtra("accountType", accountType.toString());
      return this;
     }

  }
 public static RegisterPhone registerPhone(Context context){
    return new RegisterPhone(context);
  }

  /**
   * Builder for CardlistActivity with no named setters.
   */
  public static class Cardlist{
    Context context;
    Intent it;

    public Cardlist(Context context) {
      this.context = context;
      it = new Intent(context,CardlistActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Cardlist cardlist(Context context){
    return new Cardlist(context);
  }

  /**
   * Builder whose target is ClassifyAdditionActivity, registered in urls as "groupCateIndex".
   */
  public static class GroupCateIndex{
    Context context;
    Intent it;

    public GroupCateIndex(Context context) {
      this.context = context;
      it = new Intent(context,ClassifyAdditionActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static GroupCateIndex groupCateIndex(Context context){
    return new GroupCateIndex(context);
  }

  /**
   * Builder for ThreadSortActivity, carrying "fid", "circleId", "jumpTo" and "predata", a subset
   * of ThreadPost's keys with identical spelling.
   */
  public static class ThreadSort{
    Context context;
    Intent it;

    public ThreadSort(Context context) {
      this.context = context;
      it = new Intent(context,ThreadSortActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ThreadSort fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }
      public  ThreadSort circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  ThreadSort jumpTo(Object jumpTo){
      it.putExtra("jumpTo", jumpTo.toString());
      return this;
     }
      public  ThreadSort predata(Object predata){
      it.putExtra("predata", predata.toString());
      return this;
     }

  }
 public static ThreadSort threadSort(Context context){
    return new ThreadSort(context);
  }

  /**
   * Builder for UserCollectActivity with the single extra "userId".
   */
  public static class UserCollect{
    Context context;
    Intent it;

    public UserCollect(Context context) {
      this.context = context;
      it = new Intent(context,UserCollectActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  UserCollect userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static UserCollect userCollect(Context context){
    return new UserCollect(context);
  }

  /**
   * Builder for LetterChatActivity. Its user key is the short "uid", not "userId", so values meant
   * for other builders must be renamed.
   */
  public static class LetterChat{
    Context context;
    Intent it;

    public LetterChat(Context context) {
      this.context = context;
      it = new Intent(context,LetterChatActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  LetterChat uid(Object uid){
      it.putExtra("uid", uid.toString());
      return this;
     }
      /**
       * Stores the display name as text under "name", the same key ServiceChat and Assistant
       * write.
       */
      public  LetterChat name(Object name){
      it.putExtra("name", name.toString());
      return this;
     }

  }
 public static LetterChat letterChat(Context context){
    return new LetterChat(context);
  }

  /**
   * Builder for QQBindActivity; both the builder name QqBind and the route key "qqBind" differ in
   * case from the class name.
   */
  public static class QqBind{
    Context context;
    Intent it;

    public QqBind(Context context) {
      this.context = context;
      it = new Intent(context,QQBindActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static QqBind qqBind(Context context){
    return new QqBind(context);
  }

  /**
   * Builder for TicketlistAcitivity, misspelled as declared, with no named setters.
   */
  public static class Ticketlist{
    Context context;
    Intent it;

    public Ticketlist(Context context) {
      this.context = context;
      it = new Intent(context,TicketlistAcitivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Ticketlist ticketlist(Context context){
    return new Ticketlist(context);
  }

  /**
   * Builder whose target is ChatView, imported from the openimui.chat package. The urls entry
   * "chat" holds the same class.
   */
  public static class Chat{
    Context context;
    Intent it;

    public Chat(Context context) {
      this.context = context;
      it = new Intent(context,ChatView.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores "type" as text; "type" is also written by RegisterPhone, PhoneBind, Assistant,
      * Cardwallet, ContactsList and Grouplist, each for its own receiver.
      */
     public  Chat type(Object type){
      it.putExtra("type", type.toString());
      return this;
     }

  }
 public static Chat chat(Context context){
    return new Chat(context);
  }

  /**
   * Builder whose target is MakeFriendsActivity, route "datingIndex".
   */
  public static class DatingIndex{
    Context context;
    Intent it;

    public DatingIndex(Context context) {
      this.context = context;
      it = new Intent(context,MakeFriendsActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static DatingIndex datingIndex(Context context){
    return new DatingIndex(context);
  }

  /**
   * Builder for LoginActivity with the single extra "accountType".
   */
  public static class Login{
    Context context;
    Intent it;

    public Login(Context context) {
      this.context = context;
      it = new Intent(context,LoginActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores accountType.toString(); an enum constant would arrive as its name() text, because
      * that is what Enum.toString() returns unless overridden.
      */
     public  Login accountType(Object accountType){
      it.putExtra("accountType", accountType.toString());
      return this;
     }

  }
 public static Login login(Context context){
    return new Login(context);
  }

  /**
   * Builder for GroupAnnouncementActivity with "group_id"; AnnouncementEdit writes the same key
   * plus the announcement text.
   */
  public static class GroupAnnouncement{
    Context context;
    Intent it;

    public GroupAnnouncement(Context context) {
      this.context = context;
      it = new Intent(context,GroupAnnouncementActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  GroupAnnouncement group_id(Object group_id){
      it.putExtra("group_id", group_id.toString());
      return this;
     }

  }
 public static GroupAnnouncement groupAnnouncement(Context context){
    return new GroupAnnouncement(context);
  }

  /**
   * Builder whose target is RecordActivity, route "recordPost", with one extra, "circleId".
   */
  public static class RecordPost{
    Context context;
    Intent it;

    public RecordPost(Context context) {
      this.context = context;
      it = new Intent(context,RecordActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  RecordPost circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }

  }
 public static RecordPost recordPost(Context context){
    return new RecordPost(context);
  }

  /**
   * Builder for FinishListActivity. The builder and route keep the spelling
   * "FinisList"/"finisList", which callers of urlToActivity must match.
   */
  public static class FinisList{
    Context context;
    Intent it;

    public FinisList(Context context) {
      this.context = context;
      it = new Intent(context,FinishListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  FinisList circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }

  }
 public static FinisList finisList(Context context){
    return new FinisList(context);
  }

  /**
   * Builder for ShowMemberActivity, keyed by snake-case "circle_id".
   */
  public static class ShowMember{
    Context context;
    Intent it;

    public ShowMember(Context context) {
      this.context = context;
      it = new Intent(context,ShowMemberActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ShowMember circle_id(Object circle_id){
      it.putExtra("circle_id", circle_id.toString());
      return this;
     }

  }
 public static ShowMember showMember(Context context){
    return new ShowMember(context);
  }

  /**
   * Builder for SimpleEditActivity with six text extras. The "max" value also arrives as text, so
   * the receiver must parse it before using it as a number.
   */
  public static class Simple_edit{
    Context context;
    Intent it;

    public Simple_edit(Context context) {
      this.context = context;
      it = new Intent(context,SimpleEditActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores max.toString(); max(140) puts "140", and a non-numeric object would arrive as
      * whatever its toString() gives.
      */
     public  Simple_edit max(Object max){
      it.putExtra("max", max.toString());
      return this;
     }
      public  Simple_edit content(Object content){
      it.putExtra("content", content.toString());
      return this;
     }
      /**
       * Expects JSON text, like FilterActivity's json setters; only the toString() form is sent.
       */
      public  Simple_edit commonJsonStr(Object commonJsonStr){
      it.putExtra("commonJsonStr", commonJsonStr.toString());
      return this;
     }
      public  Simple_edit title(Object title){
      it.putExtra("title", title.toString());
      return this;
     }
      public  Simple_edit url(Object url){
      it.putExtra("url", url.toString());
      return this;
     }
      /**
       * "contentKey" is also a Comment extra; the two builders open different screens, so the
       * values do not interact.
       */
      public  Simple_edit contentKey(Object contentKey){
      it.putExtra("contentKey", contentKey.toString());
      return this;
     }

  }
 public static Simple_edit simple_edit(Context context){
    return new Simple_edit(context);
  }

  /**
   * Builder for PraiseMemberActivity with "circle_id", "url" and "des".
   */
  public static class PraiseMember{
    Context context;
    Intent it;

    public PraiseMember(Context context) {
      this.context = context;
      it = new Intent(context,PraiseMemberActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  PraiseMember circle_id(Object circle_id){
      it.putExtra("circle_id", circle_id.toString());
      return this;
     }
      public  PraiseMember url(Object url){
      it.putExtra("url", url.toString());
      return this;
     }
      public  PraiseMember des(Object des){
      it.putExtra("des", des.toString());
      return this;
     }

  }
 public static PraiseMember praiseMember(Context context){
    return new PraiseMember(context);
  }

  /**
   * Builder whose target is ShortSearchActivity, not SearchActivity (that one is CircleSearch).
   * Route "search" maps the same way.
   */
  public static class Search{
    Context context;
    Intent it;

    public Search(Context context) {
      this.context = context;
      it = new Intent(context,ShortSearchActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Search url(Object url){
      it.putExtra("url", url.toString());
      return this;
     }
      public  Search fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }
      public  Search circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      /**
       * "punchCardCircleId" is its own key, separate from "circleId" set just above, so both can
       * be sent at once.
       */
      public  Search punchCardCircleId(Object punchCardCircleId){
      it.putExtra("punchCardCircleId", punchCardCircleId.toString());
      return this;
     }

  }
 public static Search search(Context context){
    return new Search(context);
  }

  /**
   * Builder whose target is ClockinActivity, route "punchCardList", with "circleId" and "taskId".
   */
  public static class PunchCardList{
    Context context;
    Intent it;

    public PunchCardList(Context context) {
      this.context = context;
      it = new Intent(context,ClockinActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  PunchCardList circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  PunchCardList taskId(Object taskId){
      it.putExtra("taskId", taskId.toString());
      return this;
     }

  }
 public static PunchCardList punchCardList(Context context){
    return new PunchCardList(context);
  }

  /**
   * Builder whose target is ResentVisitActivity, misspelled as declared, route "visitorlist".
   */
  public static class Visitorlist{
    Context context;
    Intent it;

    public Visitorlist(Context context) {
      this.context = context;
      it = new Intent(context,ResentVisitActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Visitorlist visitorlist(Context context){
    return new Visitorlist(context);
  }

  /**
   * Builder for AddAccountLoginActivity with no named setters.
   */
  public static class AddAccountLogin{
    Context context;
    Intent it;

    public AddAccountLogin(Context context) {
      this.context = context;
      it = new Intent(context,AddAccountLoginActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static AddAccountLogin addAccountLogin(Context context){
    return new AddAccountLogin(context);
  }

  /**
   * Builder for PicPickAlbumActivity; its one named extra is "loaderVideo".
   */
  public static class Pic_pick_album{
    Context context;
    Intent it;

    public Pic_pick_album(Context context) {
      this.context = context;
      it = new Intent(context,PicPickAlbumActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stored as text, so loaderVideo(true) sends "true" rather than a boolean.
      */
     public  Pic_pick_album loaderVideo(Object loaderVideo){
      it.putExtra("loaderVideo", loaderVideo.toString());
      return this;
     }

  }
 public static Pic_pick_album pic_pick_album(Context context){
    return new Pic_pick_album(context);
  }

  /**
   * Builder for ThreadMemberActivity with "circle_id" and "fid"; BusinessMember uses the same two
   * keys.
   */
  public static class ThreadMember{
    Context context;
    Intent it;

    public ThreadMember(Context context) {
      this.context = context;
      it = new Intent(context,ThreadMemberActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ThreadMember circle_id(Object circle_id){
      it.putExtra("circle_id", circle_id.toString());
      return this;
     }
      public  ThreadMember fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }

  }
 public static ThreadMember threadMember(Context context){
    return new ThreadMember(context);
  }

  /**
   * Builder for ShowAllCircleActivity with "user_id" and "mark", both of which Search_topic also
   * writes.
   */
  public static class ShowAllCircle{
    Context context;
    Intent it;

    public ShowAllCircle(Context context) {
      this.context = context;
      it = new Intent(context,ShowAllCircleActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ShowAllCircle user_id(Object user_id){
      it.putExtra("user_id", user_id.toString());
      return this;
     }
      public  ShowAllCircle mark(Object mark){
      it.putExtra("mark", mark.toString());
      return this;
     }

  }
 public static ShowAllCircle showAllCircle(Context context){
    return new ShowAllCircle(context);
  }

  /**
   * Builder whose target is SearchPeopleIndexActivity, route "contactIndex"; SearchPeople opens
   * SearchPeopleActivity instead.
   */
  public static class ContactIndex{
    Context context;
    Intent it;

    public ContactIndex(Context context) {
      this.context = context;
      it = new Intent(context,SearchPeopleIndexActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static ContactIndex contactIndex(Context context){
    return new ContactIndex(context);
  }

  /**
   * Builder for UserReplyActivity with no named setters.
   */
  public static class UserReply{
    Context context;
    Intent it;

    public UserReply(Context context) {
      this.context = context;
      it = new Intent(context,UserReplyActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static UserReply userReply(Context context){
    return new UserReply(context);
  }

  /**
   * Builder for PhoneBindActivity carrying a "type" plus a "key"/"value" pair, each stored as
   * text.
   */
  public static class PhoneBind{
    Context context;
    Intent it;

    public PhoneBind(Context context) {
      this.context = context;
      it = new Intent(context,PhoneBindActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  PhoneBind type(Object type){
      it.putExtra("type", type.toString());
      return this;
     }
      /**
       * "key" and "value" are literal extra names here; each setter writes only its own key.
       */
      public  PhoneBind key(Object key){
      it.putExtra("key", key.toString());
      return this;
     }
      public  PhoneBind value(Object value){
      it.putExtra("value", value.toString());
      return this;
     }

  }
 public static PhoneBind phoneBind(Context context){
    return new PhoneBind(context);
  }

  /**
   * Builder for PayVerifyActivity with no named setters.
   */
  public static class PayVerify{
    Context context;
    Intent it;

    public PayVerify(Context context) {
      this.context = context;
      it = new Intent(context,PayVerifyActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static PayVerify payVerify(Context context){
    return new PayVerify(context);
  }

  /**
   * Builder whose target is ShowAllTopicActivity (singular). ShowAllTopics opens
   * ShowAllTopicsActivity (plural) with an identical set of four keys.
   */
  public static class Topiclist{
    Context context;
    Intent it;

    public Topiclist(Context context) {
      this.context = context;
      it = new Intent(context,ShowAllTopicActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Topiclist circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  Topiclist userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }
      /**
       * Stored as text, so isAllTopic(false) sends the String "false", which is still a present,
       * non-null extra.
       */
      public  Topiclist isAllTopic(Object isAllTopic){
      it.putExtra("isAllTopic", isAllTopic.toString());
      return this;
     }
      public  Topiclist isMyTopic(Object isMyTopic){
      it.putExtra("isMyTopic", isMyTopic.toString());
      return this;
     }

  }
 public static Topiclist topiclist(Context context){
    return new Topiclist(context);
  }

  /**
   * Builder for AllBusinessActivity with one extra, "circleId".
   */
  public static class AllBusiness{
    Context context;
    Intent it;

    public AllBusiness(Context context) {
      this.context = context;
      it = new Intent(context,AllBusinessActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  AllBusiness circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }

  }
 public static AllBusiness allBusiness(Context context){
    return new AllBusiness(context);
  }

  /**
   * Builder whose target is CommentPostWindow, from the forum package. Route "quickcomment" holds
   * the same class.
   */
  public static class Quickcomment{
    Context context;
    Intent it;

    public Quickcomment(Context context) {
      this.context = context;
      it = new Intent(context,CommentPostWindow.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores the hint text under "hint", the key ShowPost and Comment also use.
      */
     public  Quickcomment hint(Object hint){
      it.putExtra("hint", hint.toString());
      return this;
     }

  }
 public static Quickcomment quickcomment(Context context){
    return new Quickcomment(context);
  }

  /**
   * Builder for UserInfoActivity with no named setters.
   */
  public static class UserInfo{
    Context context;
    Intent it;

    public UserInfo(Context context) {
      this.context = context;
      it = new Intent(context,UserInfoActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static UserInfo userInfo(Context context){
    return new UserInfo(context);
  }

  /**
   * Builder whose target is UserToolActivity, route "user_tools".
   */
  public static class User_tools{
    Context context;
    Intent it;

    public User_tools(Context context) {
      this.context = context;
      it = new Intent(context,UserToolActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static User_tools user_tools(Context context){
    return new User_tools(context);
  }

  /**
   * Builder whose target is PhotoShopActivity, route "photoActivity", with "title" and "userId".
   */
  public static class PhotoActivity{
    Context context;
    Intent it;

    public PhotoActivity(Context context) {
      this.context = context;
      it = new Intent(context,PhotoShopActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  PhotoActivity title(Object title){
      it.putExtra("title", title.toString());
      return this;
     }
      public  PhotoActivity userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static PhotoActivity photoActivity(Context context){
    return new PhotoActivity(context);
  }

  /**
   * Builder for FansActivity with the same three keys as Followlist: "fans_count", "action_name"
   * and "user_id".
   */
  public static class Fanslist{
    Context context;
    Intent it;

    public Fanslist(Context context) {
      this.context = context;
      it = new Intent(context,FansActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Fanslist fans_count(Object fans_count){
      it.putExtra("fans_count", fans_count.toString());
      return this;
     }
      public  Fanslist action_name(Object action_name){
      it.putExtra("action_name", action_name.toString());
      return this;
     }
      public  Fanslist user_id(Object user_id){
      it.putExtra("user_id", user_id.toString());
      return this;
     }

  }
 public static Fanslist fanslist(Context context){
    return new Fanslist(context);
  }

  /**
   * Builder whose target is GroupAnnouncementEditActivity, route "announcementEdit".
   */
  public static class AnnouncementEdit{
    Context context;
    Intent it;

    public AnnouncementEdit(Context context) {
      this.context = context;
      it = new Intent(context,GroupAnnouncementEditActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  AnnouncementEdit group_id(Object group_id){
      it.putExtra("group_id", group_id.toString());
      return this;
     }
      /**
       * Stores the announcement text under "group_announcement"; long text travels in the Intent
       * like any other extra.
       */
      public  AnnouncementEdit group_announcement(Object group_announcement){
      it.putExtra("group_announcement", group_announcement.toString());
      return this;
     }

  }
 public static AnnouncementEdit announcementEdit(Context context){
    return new AnnouncementEdit(context);
  }

  /**
   * Builder whose target is ShowDetailActivity, route "showView", with "id", "jumpToComment" and
   * "comment_id".
   */
  public static class ShowView{
    Context context;
    Intent it;

    public ShowView(Context context) {
      this.context = context;
      it = new Intent(context,ShowDetailActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ShowView id(Object id){
      it.putExtra("id", id.toString());
      return this;
     }
      /**
       * Stored as text, so jumpToComment(true) sends "true"; omitting the call leaves the key
       * absent.
       */
      public  ShowView jumpToComment(Object jumpToComment){
      it.putExtra("jumpToComment", jumpToComment.toString());
      return this;
     }
      public  ShowView comment_id(Object comment_id){
      it.putExtra("comment_id", comment_id.toString());
      return this;
     }

  }
 public static ShowView showView(Context context){
    return new ShowView(context);
  }

  /**
   * Builder for AccountSecurityActivity with no named setters.
   */
  public static class AccountSecurity{
    Context context;
    Intent it;

    public AccountSecurity(Context context) {
      this.context = context;
      it = new Intent(context,AccountSecurityActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static AccountSecurity accountSecurity(Context context){
    return new AccountSecurity(context);
  }

  /**
   * Builder for BusinessMemberActivity with "circle_id" and "fid".
   */
  public static class BusinessMember{
    Context context;
    Intent it;

    public BusinessMember(Context context) {
      this.context = context;
      it = new Intent(context,BusinessMemberActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  BusinessMember circle_id(Object circle_id){
      it.putExtra("circle_id", circle_id.toString());
      return this;
     }
      public  BusinessMember fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }

  }
 public static BusinessMember businessMember(Context context){
    return new BusinessMember(context);
  }

  /**
   * Builder for CommentActivity with four text extras, "postUrl", "contentKey", "picsKey" and
   * "hint".
   */
  public static class Comment{
    Context context;
    Intent it;

    public Comment(Context context) {
      this.context = context;
      it = new Intent(context,CommentActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Comment postUrl(Object postUrl){
      it.putExtra("postUrl", postUrl.toString());
      return this;
     }
      public  Comment contentKey(Object contentKey){
      it.putExtra("contentKey", contentKey.toString());
      return this;
     }
      /**
       * "picsKey" is a separate key from "contentKey", and each is set only by its own setter.
       */
      public  Comment picsKey(Object picsKey){
      it.putExtra("picsKey", picsKey.toString());
      return this;
     }
      public  Comment hint(Object hint){
      it.putExtra("hint", hint.toString());
      return this;
     }

  }
 public static Comment comment(Context context){
    return new Comment(context);
  }

  /**
   * Builder for SettingActivity with no named setters.
   */
  public static class Setting{
    Context context;
    Intent it;

    public Setting(Context context) {
      this.context = context;
      it = new Intent(context,SettingActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static Setting setting(Context context){
    return new Setting(context);
  }

  /**
   * Builder for SearchTopicActivity, route "search_topic", with "circle_id", "user_id", "mark" and
   * "isInput".
   */
  public static class Search_topic{
    Context context;
    Intent it;

    public Search_topic(Context context) {
      this.context = context;
      it = new Intent(context,SearchTopicActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Search_topic circle_id(Object circle_id){
      it.putExtra("circle_id", circle_id.toString());
      return this;
     }
      public  Search_topic user_id(Object user_id){
      it.putExtra("user_id", user_id.toString());
      return this;
     }
      public  Search_topic mark(Object mark){
      it.putExtra("mark", mark.toString());
      return this;
     }
      /**
       * Stored as text, so isInput(1) and isInput(true) send different strings, "1" and "true".
       */
      public  Search_topic isInput(Object isInput){
      it.putExtra("isInput", isInput.toString());
      return this;
     }

  }
 public static Search_topic search_topic(Context context){
    return new Search_topic(context);
  }

  /**
   * Builder for InfoNotificationActivity with no named setters.
   */
  public static class InfoNotification{
    Context context;
    Intent it;

    public InfoNotification(Context context) {
      this.context = context;
      it = new Intent(context,InfoNotificationActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static InfoNotification infoNotification(Context context){
    return new InfoNotification(context);
  }

  /**
   * Builder for BusinessInfoActivity with the single extra "typeShare", the same key
   * ShowInfodetail writes.
   */
  public static class BusinessInfo{
    Context context;
    Intent it;

    public BusinessInfo(Context context) {
      this.context = context;
      it = new Intent(context,BusinessInfoActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  BusinessInfo typeShare(Object typeShare){
      it.putExtra("typeShare", typeShare.toString());
      return this;
     }

  }
 public static BusinessInfo businessInfo(Context context){
    return new BusinessInfo(context);
  }

  /**
   * Builder for ClockInTaskActivity with "typeV" and "circleId".
   */
  public static class ClockInTask{
    Context context;
    Intent it;

    public ClockInTask(Context context) {
      this.context = context;
      it = new Intent(context,ClockInTaskActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ClockInTask typeV(Object typeV){
      it.putExtra("typeV", typeV.toString());
      return this;
     }
      public  ClockInTask circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }

  }
 public static ClockInTask clockInTask(Context context){
    return new ClockInTask(context);
  }

  /**
   * Builder for SearchPeopleActivity with no named setters.
   */
  public static class SearchPeople{
    Context context;
    Intent it;

    public SearchPeople(Context context) {
      this.context = context;
      it = new Intent(context,SearchPeopleActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static SearchPeople searchPeople(Context context){
    return new SearchPeople(context);
  }

  /**
   * Builder for AtFansActivity, keyed by snake-case "user_id".
   */
  public static class AtFans{
    Context context;
    Intent it;

    public AtFans(Context context) {
      this.context = context;
      it = new Intent(context,AtFansActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  AtFans user_id(Object user_id){
      it.putExtra("user_id", user_id.toString());
      return this;
     }

  }
 public static AtFans atFans(Context context){
    return new AtFans(context);
  }

  /**
   * Builder whose target is ForumStyleListActivity, route "forumThreadList", with "fid" and
   * "circleId".
   */
  public static class ForumThreadList{
    Context context;
    Intent it;

    public ForumThreadList(Context context) {
      this.context = context;
      it = new Intent(context,ForumStyleListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ForumThreadList fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }
      public  ForumThreadList circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }

  }
 public static ForumThreadList forumThreadList(Context context){
    return new ForumThreadList(context);
  }

  /**
   * Builder whose target is AtGroupMemberListActivity, even though its own name suggests another
   * class; route "groupMemberListActivity" matches it.
   */
  public static class GroupMemberListActivity{
    Context context;
    Intent it;

    public GroupMemberListActivity(Context context) {
      this.context = context;
      it = new Intent(context,AtGroupMemberListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  GroupMemberListActivity group_id(Object group_id){
      it.putExtra("group_id", group_id.toString());
      return this;
     }
      /**
       * Stores "isManager" as text; GroupBlack writes the same key for its own screen.
       */
      public  GroupMemberListActivity isManager(Object isManager){
      it.putExtra("isManager", isManager.toString());
      return this;
     }

  }
 public static GroupMemberListActivity groupMemberListActivity(Context context){
    return new GroupMemberListActivity(context);
  }

  /**
   * Builder whose target is CommunityAssistantActivity, route "assistant", with five text extras.
   */
  public static class Assistant{
    Context context;
    Intent it;

    public Assistant(Context context) {
      this.context = context;
      it = new Intent(context,CommunityAssistantActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Assistant id(Object id){
      it.putExtra("id", id.toString());
      return this;
     }
      public  Assistant name(Object name){
      it.putExtra("name", name.toString());
      return this;
     }
      public  Assistant type(Object type){
      it.putExtra("type", type.toString());
      return this;
     }
      /**
       * Stores menu.toString(); a collection would arrive as its toString() text, so callers
       * normally pass a preformatted string.
       */
      public  Assistant menu(Object menu){
      it.putExtra("menu", menu.toString());
      return this;
     }
      /**
       * Stored as text, so isServiceChat(true) sends "true".
       */
      public  Assistant isServiceChat(Object isServiceChat){
      it.putExtra("isServiceChat", isServiceChat.toString());
      return this;
     }

  }
 public static Assistant assistant(Context context){
    return new Assistant(context);
  }

  /**
   * Builder for GroupBlackListActivity with "group_id" and "isManager".
   */
  public static class GroupBlack{
    Context context;
    Intent it;

    public GroupBlack(Context context) {
      this.context = context;
      it = new Intent(context,GroupBlackListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  GroupBlack group_id(Object group_id){
      it.putExtra("group_id", group_id.toString());
      return this;
     }
      public  GroupBlack isManager(Object isManager){
      it.putExtra("isManager", isManager.toString());
      return this;
     }

  }
 public static GroupBlack groupBlack(Context context){
    return new GroupBlack(context);
  }

  /**
   * Builder whose target is ShowInfoActivity, route "showInfodetail", with the extra "typeShare".
   */
  public static class ShowInfodetail{
    Context context;
    Intent it;

    public ShowInfodetail(Context context) {
      this.context = context;
      it = new Intent(context,ShowInfoActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ShowInfodetail typeShare(Object typeShare){
      it.putExtra("typeShare", typeShare.toString());
      return this;
     }

  }
 public static ShowInfodetail showInfodetail(Context context){
    return new ShowInfodetail(context);
  }

  /**
   * Builder for MerchantHomeActivity with no named setters.
   */
  public static class MerchantHome{
    Context context;
    Intent it;

    public MerchantHome(Context context) {
      this.context = context;
      it = new Intent(context,MerchantHomeActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static MerchantHome merchantHome(Context context){
    return new MerchantHome(context);
  }

  /**
   * Builder whose target is CardPackageActivity, route "cardwallet", with "type" and "from".
   */
  public static class Cardwallet{
    Context context;
    Intent it;

    public Cardwallet(Context context) {
      this.context = context;
      it = new Intent(context,CardPackageActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Cardwallet type(Object type){
      it.putExtra("type", type.toString());
      return this;
     }
      /**
       * Writes the key "from"; from is not a reserved word in Java, so the method can carry that
       * name.
       */
      public  Cardwallet from(Object from){
      it.putExtra("from", from.toString());
      return this;
     }

  }
 public static Cardwallet cardwallet(Context context){
    return new Cardwallet(context);
  }

  /**
   * Builder for GroupMemberActivity with no named setters; compare GroupMemberListActivity, which
   * opens AtGroupMemberListActivity.
   */
  public static class GroupMember{
    Context context;
    Intent it;

    public GroupMember(Context context) {
      this.context = context;
      it = new Intent(context,GroupMemberActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static GroupMember groupMember(Context context){
    return new GroupMember(context);
  }

  /**
   * Builder whose target is SayHelloActivity, route "datingChatPay", with one extra, "userId".
   */
  public static class DatingChatPay{
    Context context;
    Intent it;

    public DatingChatPay(Context context) {
      this.context = context;
      it = new Intent(context,SayHelloActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  DatingChatPay userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static DatingChatPay datingChatPay(Context context){
    return new DatingChatPay(context);
  }

  /**
   * Builder for AccountManageActivity with no named setters.
   */
  public static class AccountManage{
    Context context;
    Intent it;

    public AccountManage(Context context) {
      this.context = context;
      it = new Intent(context,AccountManageActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static AccountManage accountManage(Context context){
    return new AccountManage(context);
  }

  /**
   * Builder for LookPictureActivity with no named setters; image parameters go through data().
   */
  public static class LookPicture{
    Context context;
    Intent it;

    public LookPicture(Context context) {
      this.context = context;
      it = new Intent(context,LookPictureActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static LookPicture lookPicture(Context context){
    return new LookPicture(context);
  }

  /**
   * Builder whose target is TaskDetailsActivity, route "taskDetail", with "link", "title",
   * "circleId" and "taskId".
   */
  public static class TaskDetail{
    Context context;
    Intent it;

    public TaskDetail(Context context) {
      this.context = context;
      it = new Intent(context,TaskDetailsActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores link.toString(); a android.net.Uri argument arrives as its string form.
      */
     public  TaskDetail link(Object link){
      it.putExtra("link", link.toString());
      return this;
     }
      public  TaskDetail title(Object title){
      it.putExtra("title", title.toString());
      return this;
     }
      public  TaskDetail circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  TaskDetail taskId(Object taskId){
      it.putExtra("taskId", taskId.toString());
      return this;
     }

  }
 public static TaskDetail taskDetail(Context context){
    return new TaskDetail(context);
  }

  /**
   * Builder for ContactsListActivity with the single extra "type".
   */
  public static class ContactsList{
    Context context;
    Intent it;

    public ContactsList(Context context) {
      this.context = context;
      it = new Intent(context,ContactsListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ContactsList type(Object type){
      it.putExtra("type", type.toString());
      return this;
     }

  }
 public static ContactsList contactsList(Context context){
    return new ContactsList(context);
  }

  /**
   * Builder for ShowAllTopicsActivity (plural), distinct from Topiclist's ShowAllTopicActivity
   * despite identical keys.
   */
  public static class ShowAllTopics{
    Context context;
    Intent it;

    public ShowAllTopics(Context context) {
      this.context = context;
      it = new Intent(context,ShowAllTopicsActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ShowAllTopics circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  ShowAllTopics userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }
      public  ShowAllTopics isAllTopic(Object isAllTopic){
      it.putExtra("isAllTopic", isAllTopic.toString());
      return this;
     }
      public  ShowAllTopics isMyTopic(Object isMyTopic){
      it.putExtra("isMyTopic", isMyTopic.toString());
      return this;
     }

  }
 public static ShowAllTopics showAllTopics(Context context){
    return new ShowAllTopics(context);
  }

  /**
   * Builder for AllCouponActivity with "circleId" and "userId".
   */
  public static class AllCoupon{
    Context context;
    Intent it;

    public AllCoupon(Context context) {
      this.context = context;
      it = new Intent(context,AllCouponActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  AllCoupon circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  AllCoupon userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }

  }
 public static AllCoupon allCoupon(Context context){
    return new AllCoupon(context);
  }

  /**
   * Builder whose target is BusinessListActivity, route "businessCircle"; Business_circle above
   * opens BusinessCircleActivity.
   */
  public static class BusinessCircle{
    Context context;
    Intent it;

    public BusinessCircle(Context context) {
      this.context = context;
      it = new Intent(context,BusinessListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  BusinessCircle circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  BusinessCircle fid(Object fid){
      it.putExtra("fid", fid.toString());
      return this;
     }

  }
 public static BusinessCircle businessCircle(Context context){
    return new BusinessCircle(context);
  }

  /**
   * Builder for ServiceChatActivity; it sends only a display "name".
   */
  public static class ServiceChat{
    Context context;
    Intent it;

    public ServiceChat(Context context) {
      this.context = context;
      it = new Intent(context,ServiceChatActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  ServiceChat name(Object name){
      it.putExtra("name", name.toString());
      return this;
     }

  }
 public static ServiceChat serviceChat(Context context){
    return new ServiceChat(context);
  }

  /**
   * Builder whose target is the circle package's SearchActivity, route "circleSearch".
   */
  public static class CircleSearch{
    Context context;
    Intent it;

    public CircleSearch(Context context) {
      this.context = context;
      it = new Intent(context,SearchActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static CircleSearch circleSearch(Context context){
    return new CircleSearch(context);
  }

  /**
   * Builder whose target is CircleSortActivity, route "grouplist", with "type", "cateId" and
   * "title".
   */
  public static class Grouplist{
    Context context;
    Intent it;

    public Grouplist(Context context) {
      this.context = context;
      it = new Intent(context,CircleSortActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  Grouplist type(Object type){
      it.putExtra("type", type.toString());
      return this;
     }
      public  Grouplist cateId(Object cateId){
      it.putExtra("cateId", cateId.toString());
      return this;
     }
      public  Grouplist title(Object title){
      it.putExtra("title", title.toString());
      return this;
     }

  }
 public static Grouplist grouplist(Context context){
    return new Grouplist(context);
  }

  /**
   * Builder for UserHomeActivity with "userId", "username" and "openBusinessHome";
   * UserBussinessHome opens BusinessHomepageActivity directly instead.
   */
  public static class UserHome{
    Context context;
    Intent it;

    public UserHome(Context context) {
      this.context = context;
      it = new Intent(context,UserHomeActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  UserHome userId(Object userId){
      it.putExtra("userId", userId.toString());
      return this;
     }
      public  UserHome username(Object username){
      it.putExtra("username", username.toString());
      return this;
     }
      /**
       * Stored as text, so openBusinessHome(true) sends "true" and the receiver must parse it.
       */
      public  UserHome openBusinessHome(Object openBusinessHome){
      it.putExtra("openBusinessHome", openBusinessHome.toString());
      return this;
     }

  }
 public static UserHome userHome(Context context){
    return new UserHome(context);
  }

  /**
   * Builder for ImageZoomActivity, route "image_zoom", with "file", "topath" and "compress".
   */
  public static class Image_zoom{
    Context context;
    Intent it;

    public Image_zoom(Context context) {
      this.context = context;
      it = new Intent(context,ImageZoomActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     /**
      * Stores file.toString(); a java.io.File arrives as its path text, because File.toString()
      * returns getPath().
      */
     public  Image_zoom file(Object file){
      it.putExtra("file", file.toString());
      return this;
     }
      public  Image_zoom topath(Object topath){
      it.putExtra("topath", topath.toString());
      return this;
     }
      public  Image_zoom compress(Object compress){
      it.putExtra("compress", compress.toString());
      return this;
     }

  }
 public static Image_zoom image_zoom(Context context){
    return new Image_zoom(context);
  }

  /**
   * Builder for VideoRecordActivity with no named setters.
   */
  public static class VideoRecord{
    Context context;
    Intent it;

    public VideoRecord(Context context) {
      this.context = context;
      it = new Intent(context,VideoRecordActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
    
    
    
  }
 public static VideoRecord videoRecord(Context context){
    return new VideoRecord(context);
  }

  /**
   * Builder whose target is ShowHotListActivity, route "groupContentRank", with "circleId" and
   * "title".
   */
  public static class GroupContentRank{
    Context context;
    Intent it;

    public GroupContentRank(Context context) {
      this.context = context;
      it = new Intent(context,ShowHotListActivity.class);
    }

    public void go(){
      context.startActivity(it);
    }

    public  void data(String k,Object o){
      it.putExtra(k, o.toString());
    }

    public void goForResult(int requestCode){
      ((Activity)context).startActivityForResult(it, requestCode);
    }
    
     public  GroupContentRank circleId(Object circleId){
      it.putExtra("circleId", circleId.toString());
      return this;
     }
      public  GroupContentRank title(Object title){
      it.putExtra("title", title.toString());
      return this;
     }

  }
 public static GroupContentRank groupContentRank(Context context){
    return new GroupContentRank(context);
  }

 static{ urls.put("groupContentRank",ShowHotListActivity.class); 
// The initializer opened on the line above registers one route per builder, keyed by the factory
// method's name. For example, "userHome" maps to UserHomeActivity, the class UserHome's
// constructor targets. HashMap.put replaces on a repeated key, so if a key were put twice the
// later put would win.
urls.put("videoRecord",VideoRecordActivity.class); 
urls.put("image_zoom",ImageZoomActivity.class); 
urls.put("userHome",UserHomeActivity.class); 
urls.put("grouplist",CircleSortActivity.class); 
urls.put("circleSearch",SearchActivity.class); 
urls.put("serviceChat",ServiceChatActivity.class); 
urls.put("businessCircle",BusinessListActivity.class); 
urls.put("allCoupon",AllCouponActivity.class); 
urls.put("showAllTopics",ShowAllTopicsActivity.class); 
urls.put("contactsList",ContactsListActivity.class); 
urls.put("taskDetail",TaskDetailsActivity.class); 
urls.put("lookPicture",LookPictureActivity.class); 
urls.put("accountManage",AccountManageActivity.class); 
urls.put("datingChatPay",SayHelloActivity.class); 
urls.put("groupMember",GroupMemberActivity.class); 
urls.put("cardwallet",CardPackageActivity.class); 
urls.put("merchantHome",MerchantHomeActivity.class); 
urls.put("showInfodetail",ShowInfoActivity.class); 
urls.put("groupBlack",GroupBlackListActivity.class); 
urls.put("assistant",CommunityAssistantActivity.class); 
urls.put("groupMemberListActivity",AtGroupMemberListActivity.class); 
urls.put("forumThreadList",ForumStyleListActivity.class); 
urls.put("atFans",AtFansActivity.class); 
urls.put("searchPeople",SearchPeopleActivity.class); 
urls.put("clockInTask",ClockInTaskActivity.class); 
urls.put("businessInfo",BusinessInfoActivity.class); 
urls.put("infoNotification",InfoNotificationActivity.class); 
urls.put("search_topic",SearchTopicActivity.class); 
urls.put("setting",SettingActivity.class); 
urls.put("comment",CommentActivity.class); 
urls.put("businessMember",BusinessMemberActivity.class); 
urls.put("accountSecurity",AccountSecurityActivity.class); 
urls.put("showView",ShowDetailActivity.class); 
urls.put("announcementEdit",GroupAnnouncementEditActivity.class); 
urls.put("fanslist",FansActivity.class); 
urls.put("photoActivity",PhotoShopActivity.class); 
urls.put("user_tools",UserToolActivity.class); 
urls.put("userInfo",UserInfoActivity.class); 
urls.put("quickcomment",CommentPostWindow.class); 
urls.put("allBusiness",AllBusinessActivity.class); 
urls.put("topiclist",ShowAllTopicActivity.class); 
urls.put("payVerify",PayVerifyActivity.class); 
urls.put("phoneBind",PhoneBindActivity.class); 
urls.put("userReply",UserReplyActivity.class); 
urls.put("contactIndex",SearchPeopleIndexActivity.class); 
urls.put("showAllCircle",ShowAllCircleActivity.class); 
urls.put("threadMember",ThreadMemberActivity.class); 
urls.put("addAccountLogin",AddAccountLoginActivity.class); 
urls.put("pic_pick_album",PicPickAlbumActivity.class); 
urls.put("visitorlist",ResentVisitActivity.class); 
urls.put("punchCardList",ClockinActivity.class); 
urls.put("search",ShortSearchActivity.class); 
urls.put("praiseMember",PraiseMemberActivity.class); 
urls.put("simple_edit",SimpleEditActivity.class); 
urls.put("showMember",ShowMemberActivity.class); 
urls.put("finisList",FinishListActivity.class); 
urls.put("recordPost",RecordActivity.class); 
urls.put("groupAnnouncement",GroupAnnouncementActivity.class); 
urls.put("login",LoginActivity.class); 
urls.put("datingIndex",MakeFriendsActivity.class); 
urls.put("chat",ChatView.class); 
urls.put("ticketlist",TicketlistAcitivity.class); 
urls.put("qqBind",QQBindActivity.class); 
urls.put("letterChat",LetterChatActivity.class); 
urls.put("userCollect",UserCollectActivity.class); 
urls.put("threadSort",ThreadSortActivity.class); 
urls.put("groupCateIndex",ClassifyAdditionActivity.class); 
urls.put("cardlist",CardlistActivity.class); 
urls.put("registerPhone",RegisterPhoneActivity.class); 
urls.put("recommend",RecommendActivity.class); 
urls.put("followlist",FollowsActivity.class); 
urls.put("shareCard",ShareCardActivity.class); 
urls.put("punchCardContentView",ClockInContentDetailActivity.class); 
urls.put("storeActivity",net.duohuo.magappx.circle.business.StoreActivity.class); 
urls.put("rollingNotice",RollingNoticeActivity.class); 
urls.put("longcontentPost",LongContentPostAcitivity.class); 
urls.put("topicContentList",ShowTopicContentListActivity.class); 
urls.put("mutualConcern",MutualConcernActivity.class); 
urls.put("jsCallNativeShareCard",JsCallNativeShareCardActivity.class); 
urls.put("change_pwd",ChangePasswordActivity.class); 
urls.put("rankList",RankListActivtiy.class); 
urls.put("filter_activity",FilterActivity.class); 
urls.put("showPost",ShowPostActivity.class); 
urls.put("onSiteLetter",OnSiteLetterActivity.class); 
urls.put("phoneToBind",ChangePhoneActivity.class); 
urls.put("threadPost",ThreadPostActivity.class); 
urls.put("activitylist",AllFindActivity.class); 
urls.put("wxBind",WxBindActivity.class); 
urls.put("communityInfo",CommunityInfoActivity.class); 
urls.put("draftlist",DraftBoxActivity.class); 
urls.put("clockInRemind",ClockInRemindActivity.class); 
urls.put("animateList",AnimateListActivity.class); 
urls.put("groupDetail",GroupDetailActivity.class); 
urls.put("systemRemind",SystemRemindActivity.class); 
urls.put("privacySetting",PrivacySettingActivity.class); 
urls.put("systemNotify",SystemNotifyActivity.class); 
urls.put("toollist",ToolsActivity.class); 
urls.put("threadInfo",ThreadInfoActivity.class); 
urls.put("xygBusinessCircle",XinyuegouListAcitivity.class); 
urls.put("cardRecord",CardRecordActivity.class); 
urls.put("friendTimeline",FriendDynamicActivity.class); 
urls.put("mainIndex",IndexTabActivity.class); 
urls.put("chatApply",ChatApplyActivity.class); 
urls.put("groupChatlist",GroupListActivity.class); 
urls.put("userBussinessHome",BusinessHomepageActivity.class); 
// The fully qualified openimui class is needed here for the same reason as in GrouplistActivity:
// the simple name refers to the chat group list.
urls.put("grouplistActivity",net.duohuo.magappx.openimui.group.GroupListActivity.class); 
urls.put("business_circle",BusinessCircleActivity.class); 
urls.put("useredit",UserDetailActivity.class); 
// After the last activity route, the same initializer fills fragments with three entries whose
// keys have no matching builder above.
urls.put("nearby",NearByActivity.class);fragments.put("showList",ShowListFragment.class); 
fragments.put("groupTree",CircleFragmentTree.class); 
// Returns the class registered for key, or null for an unknown or differently cased key; for
// example, urlToActivity("Login") returns null while "login" gives LoginActivity. A null key also
// returns null, since HashMap allows null lookups.
fragments.put("infolist",InfoListFragment.class);}public static Class urlToActivity(String key){
    // The map holds raw Class values, so callers must cast or check the type before using the
    // result, for instance as an Intent target.
    return urls.get(key);
}public static Class urlToFragment(String key){
    // Returns one of the three fragment classes for "showList", "groupTree" or "infolist", and
    // null for anything else, so callers must handle null before instantiating.
    return fragments.get(key);
}
  }
