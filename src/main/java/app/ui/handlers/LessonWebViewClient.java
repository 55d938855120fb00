/*
 * Drives the lesson activity's WebView. It shows the progress view while a page loads. When
 * loading ends it injects a highlighter stylesheet and a copy script for premium users, then hides
 * that view. It also takes over every link tap. Both injections read an asset, Base64-encode it
 * and run a javascript: URL that decodes it with atob and appends a style or script element to the
 * page head. Link handling reads static AppState fields and either acts at once or shows a yes/no
 * AlertDialog whose listeners carry out the choice. Every path of shouldOverrideUrlLoading returns
 * true, so the WebView never follows a link on its own.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.article.download.AbstractVideoListView;
import app.article.download.AbstractVideoListView;
import app.binding.ProgressContentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.ui.handlers.OpenUrlDialogListener;
import app.model.Lesson;
import app.prefs.AppState;
import app.prefs.AppUtils;
import kotlin.text.StringsKt;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import java.io.InputStream;
import java.util.ArrayList;

public final class LessonWebViewClient extends WebViewClient {
    public static final int DEFAULT_MODE;
    /** Read and ignored by the dismiss listeners (a leftover static field). */
    public static final int DEFAULT = 0;
    /**
     * Supplies the binding, assets, resources and strings, and is the context for each dialog and
     * intent.
     */
    public final LessonActivity activity;

    static {
        DEFAULT_MODE = 0;
    }

    public LessonWebViewClient(LessonActivity lessonActivity) {
        this.activity = lessonActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Injection runs only for premium users. The progress-view handling after this block runs
        // for everyone.
        if (AppState.isPremium) {
            // The stylesheet is skipped only when isLoading is false and cssFile is still
            // "default.min.css".
            if (AppState.isLoading || !Intrinsics.areEqual(AppState.cssFile, "default.min.css")) {
                LessonActivity lessonActivity = this.activity;
                // With no current lesson, nothing is injected.
                if (lessonActivity.currentLesson != null) {
                    ProgressContentBinding progressContentBinding = lessonActivity.binding;
                    // An unset binding throws UninitializedPropertyAccessException. The throw null
                    // after it is never reached.
                    if (progressContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    WebView webView2 = progressContentBinding.markdownView;
                    Intrinsics.checkNotNullExpressionValue(webView2, "b.markdownView");
                    String string = AppState.cssFile;
                    Intrinsics.checkNotNullParameter(string, "highlighter");
                    // Inject the chosen highlighter stylesheet into the page head
                    try {
                        AssetManager assetManager;
                        String path;
                        // Loading with the default theme gives the dark theme asset. Otherwise
                        // cssFile is looked up under themes/, so "solar.min.css" reads
                        // "themes/solar.min.css".
                        if (AppState.isLoading && Intrinsics.areEqual(string, "default.min.css")) {
                            assetManager = lessonActivity.getAssets();
                            path = "themes/atom_one_dark.min.css";
                        } else {
                            assetManager = lessonActivity.getAssets();
                            path = Intrinsics.stringPlus("themes/", string);
                        }
                        // Any exception here, such as a missing asset, is swallowed, and the page
                        // stays unstyled.
                        InputStream inputStream = assetManager.open(path);
                        // The buffer is sized by available() and filled with one read call.
                        byte[] bArr = new byte[inputStream.available()];
                        inputStream.read(bArr);
                        inputStream.close();
                        // Flag 2 is Base64.NO_WRAP. The output stays on one line, so it fits
                        // inside the single-quoted JavaScript string below.
                        String base64Encode = Base64.encodeToString(bArr, 2);

                        StringBuilder css = new StringBuilder();
                        css.append("javascript:(function() {");
                        css.append("var parent = document.getElementsByTagName('head').item(0);");
                        css.append("var style = document.createElement('style');");
                        css.append("style.type = 'text/css';");
                        css.append("style.innerHTML = window.atob('");
                        css.append(base64Encode);
                        css.append("');");
                        css.append("parent.appendChild(style)})()");

                        // A javascript: URL runs in the page already loaded, adding the style
                        // element instead of navigating.
                        webView2.loadUrl(css.toString());
                    } catch (Exception unused) {
                    }
                }
            }
            // Checked separately from the stylesheet condition, so either injection or both can
            // run on the same page.
            if (AppState.isRefreshing) {
                LessonActivity lessonActivity = this.activity;
                if (lessonActivity.currentLesson != null) {
                    ProgressContentBinding progressContentBinding = lessonActivity.binding;
                    if (progressContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    WebView webView2 = progressContentBinding.markdownView;
                    Intrinsics.checkNotNullExpressionValue(webView2, "b.markdownView");
                    try {
                        InputStream stream = lessonActivity.getAssets().open("themes/copy.js");
                        Intrinsics.checkNotNullExpressionValue(stream, "c.assets.open(\"themes/copy.js\")");
                        byte[] bytes = new byte[stream.available()];
                        stream.read(bytes);
                        stream.close();
                        String encodedJs = Base64.encodeToString(bytes, Base64.NO_WRAP);

                        // Encoding an empty asset gives an empty string, and then no script
                        // element is added.
                        if (!(encodedJs == null || encodedJs.length() == 0)) {
                            String string2 = "javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var script = document.createElement('script');" +
                                    "script.type = 'text/javascript';" +
                                    "script.innerHTML = window.atob('" +
                                    encodedJs +
                                    "');" +
                                    "parent.appendChild(script)" +
                                    "})()";
                            webView2.loadUrl(string2);
                        }
                    } catch (Exception e2) {
                        // Failures are only printed. The progress view below is still hidden.
                        e2.printStackTrace();
                    }
                }
            }
        }
        ProgressContentBinding progressContentBinding2 = this.activity.binding;
        if (progressContentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The light view's c() and d() calls come before the visibility check that hides it.
        if (progressContentBinding2.light.c()) {
            ProgressContentBinding progressContentBinding3 = this.activity.binding;
            if (progressContentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            progressContentBinding3.light.d();
        }
        ProgressContentBinding progressContentBinding4 = this.activity.binding;
        if (progressContentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        View view = progressContentBinding4.light;
        Intrinsics.checkNotNullExpressionValue(view, "b.light");
        // Hides the indicator that onPageStarted made visible, whether or not anything was
        // injected.
        if (view.getVisibility() == View.VISIBLE) {
            ProgressContentBinding progressContentBinding5 = this.activity.binding;
            if (progressContentBinding5 != null) {
                progressContentBinding5.light.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        ProgressContentBinding progressContentBinding = this.activity.binding;
        if (progressContentBinding != null) {
            // Made visible before e() is called on it. An unset binding throws before either step.
            progressContentBinding.light.setVisibility(View.VISIBLE);
            ProgressContentBinding progressContentBinding2 = this.activity.binding;
            if (progressContentBinding2 != null) {
                progressContentBinding2.light.e();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");

        // Only an exact match opens UpgradeActivity directly, with no dialog.
        if (Intrinsics.areEqual(url, "https://app.example/upgrade")) {
            AppUtils.launch(this.activity, UpgradeActivity.class);
        } else if (StringsKt.startsWith(url, "https://support.example/app_loading_error", false)) {
            LessonActivity lessonActivity2 = this.activity;
            String subject = Intrinsics.stringPlus(lessonActivity2.getResources().getString(R.string.app_name), " Error Report");
            String str = AppState.lastTitle;
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intent intent2 = new Intent("android.intent.action.SENDTO");
            intent2.setData(Uri.parse("mailto:"));
            intent2.putExtra("android.intent.extra.EMAIL", new String[]{
                    "support@app.example"
            });
            intent2.putExtra("android.intent.extra.SUBJECT", subject);
            intent2.putExtra("android.intent.extra.TEXT", str);
            // resolveActivity is null when no app can handle the intent. In that case a long toast
            // (length 1) reports it instead.
            if (intent2.resolveActivity(lessonActivity2.getPackageManager()) != null) {
                lessonActivity2.startActivity(intent2);
                Log.i("awesome_app_rating", "Open mail app.");
            } else {
                String string2 = lessonActivity2.getString(R.string.rating_dialog_feedback_mail_no_mail_error);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.rating_dialog_feedback_mail_no_mail_error)");
                Log.e("awesome_app_rating", "No mail app is installed. Showing error toast now.");
                Toast.makeText(lessonActivity2, (CharSequence) string2, 1).show();
            }
        } else {
            // Every other link needs AppState.selectedItem and its url. Intrinsics.checkNotNull
            // throws NullPointerException if either is null.
            AbstractVideoListView.ChannelInfo selectedItem = AppState.selectedItem;
            String url2 = selectedItem == null ? null : selectedItem.url;
            Intrinsics.checkNotNull(url2);
            AlertDialog alertDialog;

            // Links containing the selected channel's url are handled as lesson links. Others go
            // to the final else branch.
            if (StringsKt.contains(url, url2, false)) {
                String[] strArr = new String[1];
                AbstractVideoListView.ChannelInfo selectedItem2 = AppState.selectedItem;
                String url1 = selectedItem2 == null ? null : selectedItem2.url;
                Intrinsics.checkNotNull(url1);
                strArr[0] = url1;
                // Index 1 exists because contains was true. It is the text after the first
                // occurrence of the channel url, up to any second occurrence.
                String string3 = (String) StringsKt.split(
                    url,
                    strArr,
                    false,
                    0
                ).get(1);

                if (StringsKt.contains(string3, "/", false)) {
                    // Take the last path segment without anchor or extension
                    Object obj5 = StringsKt.split(url, new String[]{"/"}, false, 0).get(StringsKt.split(url, new String[]{"/"}, false, 0).size() - 1);
                    CharSequence sequence = (CharSequence) obj5;
                    if (StringsKt.contains(sequence, "#", false)) {
                        obj5 = StringsKt.split(sequence, new String[]{"#"}, false, 0).get(0);
                    }
                    CharSequence sequence1 = (CharSequence) obj5;
                    if (StringsKt.contains(sequence1, ".", false)) {
                        obj5 = StringsKt.split(sequence1, new String[]{"."}, false, 0).get(0);
                    }

                    ArrayList arrayList = new ArrayList<>();
                    // Collects every lesson in AppState.videoItems whose slug equals the extracted
                    // segment. The matches go to the confirming listener.
                    for (Object obj9 : AppState.videoItems) {
                        if (Intrinsics.areEqual(((Lesson) obj9).slug, obj5)) {
                            arrayList.add(obj9);
                        }
                    }

                    if (!arrayList.isEmpty()) {
                        LessonActivity lessonActivity2 = this.activity;
                        // The builder resolves the default alert theme.
                        AlertDialog.Builder title2 = new AlertDialog.Builder(lessonActivity2);
                        title2.setTitle(this.activity.getString(R.string.open_link));
                        title2.setMessage(this.activity.getString(R.string.open_link_msg));
                        String string6 = this.activity.getResources().getString(R.string.yes);
                        LessonActivity lessonActivity3 = this.activity;
                        LessonDialogClickListener lessonDialogClickListener = new LessonDialogClickListener(
                                arrayList,
                                lessonActivity3
                        );
                        // On yes, LessonDialogClickListener receives all matching lessons and the
                        // activity.
                        title2.setPositiveButton(string6, lessonDialogClickListener);
                        String string7 = lessonActivity3.getResources().getString(R.string.no);
                        DismissClickListener dismissClickListener22 = DismissClickListener.INSTANCE;
                        title2.setNegativeButton(string7, dismissClickListener22);
                        alertDialog = title2.create();
                    } else {
                        // With no matching lesson, a link not starting with "http" is consumed
                        // with no dialog. Other links get the external-link prompt.
                        if (!StringsKt.startsWith(url, "http", false)) {
                            return true;
                        }
                        LessonActivity lessonActivity2 = this.activity;
                        AlertDialog.Builder title2 = new AlertDialog.Builder(lessonActivity2);
                        title2.setTitle(this.activity.getString(R.string.external_link));
                        title2.setMessage(this.activity.getString(R.string.external_link_msg));
                        String string8 = this.activity.getResources().getString(R.string.yes);
                        LessonActivity lessonActivity3 = this.activity;
                        OpenUrlDialogListener urlDialogClickListener = new OpenUrlDialogListener(
                                url,
                                lessonActivity3
                                );
                        title2.setPositiveButton(string8, urlDialogClickListener);
                        String str6 = lessonActivity3.getResources().getString(R.string.no);
                        DismissDialogListener3 on5 = DismissDialogListener3.INSTANCE;
                        title2.setNegativeButton(str6, on5);
                        alertDialog = title2.create();
                    }
                } else if (StringsKt.startsWith(
                        url,
                        "http",
                        false)) {

                    // The remainder has no "/" and the link starts with "http", so it is confirmed
                    // as an external link through OpenUrlClickListener.
                    LessonActivity lessonActivity2 = this.activity;
                    AlertDialog.Builder title2 = new AlertDialog.Builder(lessonActivity2);
                    title2.setTitle(this.activity.getString(R.string.external_link));
                    title2.setMessage(this.activity.getString(R.string.external_link_msg));
                    String string12 = this.activity.getResources().getString(R.string.yes);
                    LessonActivity lessonActivity3 = this.activity;
                    OpenUrlClickListener onClickListener = new OpenUrlClickListener(
                            url,
                            lessonActivity3);
                    title2.setPositiveButton(string12, onClickListener);
                    String no3 = lessonActivity3.getResources().getString(R.string.no);
                    DismissOnlyDialogListener onClickListener2 = DismissOnlyDialogListener.INSTANCE;
                    title2.setNegativeButton(no3, onClickListener2);
                    alertDialog = title2.create();
                } else {
                    // mb and wb are mutable holders passed to LessonLinkClickListener. mb starts
                    // as the raw link.
                    Ref.ObjectRef mb = new Ref.ObjectRef<>();
                    mb.element = url;

                    Ref.BooleanRef wb = new Ref.BooleanRef();

                    // StringsKt.replace removes every slash, not only the leading one, so "/a/b"
                    // becomes "ab".
                    if (StringsKt.startsWith(url, "/", false)) {
                        mb.element = StringsKt.replace(
                                url,
                                "/",
                                "",
                                false);
                    } else if (StringsKt.startsWith(url, "http:", false) ||
                            StringsKt.startsWith(url, "https:", false)) {

                        // wb marks a link with an explicit http: or https: scheme.
                        wb.element = true;
                    }

                    // A link not starting with "http" is consumed here without a dialog.
                    if (!StringsKt.startsWith(url, "http", false)) {
                        return true;
                    }

                    LessonActivity lessonActivity2 = this.activity;
                    AlertDialog.Builder title2 = new AlertDialog.Builder(lessonActivity2);
                    title2.setTitle(this.activity.getString(R.string.external_link));
                    title2.setMessage(this.activity.getString(R.string.external_link_msg));
                    String string12 = this.activity.getResources().getString(R.string.yes);
                    LessonActivity lessonActivity3 = this.activity;
                    LessonLinkClickListener lessonLinkClickListener = new LessonLinkClickListener(
                            mb,
                            wb,
                            url,
                            lessonActivity3);
                    title2.setPositiveButton(string12, lessonLinkClickListener);
                    String no3 = lessonActivity3.getResources().getString(R.string.no);
                    DismissLoggingDialogListener onClickListener2 = DismissLoggingDialogListener.INSTANCE;
                    title2.setNegativeButton(no3, onClickListener2);
                    alertDialog = title2.create();
                }
            } else {
                // Here the check uses AppState.currentSubtitle, not the tapped url. The link is
                // consumed silently unless currentSubtitle starts with "http", lacks
                // "githubusercontent", and does not end with "export=download" after trimming.
                if (!StringsKt.startsWith(AppState.currentSubtitle, "http", false)
                        || StringsKt.contains(AppState.currentSubtitle, "githubusercontent", false)
                        || StringsKt.endsWith(StringsKt.trim(AppState.currentSubtitle).toString(), "export=download", false)) {
                    return true;
                }

                LessonActivity lessonActivity2 = this.activity;
                AlertDialog.Builder title2 = new AlertDialog.Builder(lessonActivity2);
                title2.setTitle(this.activity.getString(R.string.external_link));
                title2.setMessage(this.activity.getString(R.string.external_link_msg));
                String string12 = this.activity.getResources().getString(R.string.yes);
                LessonActivity lessonActivity3 = this.activity;
                OpenUrlDialogListener openUrlDialogListener = new OpenUrlDialogListener(
                        url,
                        lessonActivity3);
                title2.setPositiveButton(string12, openUrlDialogListener);
                String no3 = lessonActivity3.getResources().getString(R.string.no);
                // The LOGGING constant of DismissKindListener serves as the no button here.
                DismissKindListener dismissKindListener = DismissKindListener.LOGGING;
                title2.setNegativeButton(no3, dismissKindListener);
                alertDialog = title2.create();
            }
            // Each branch that reaches this line has assigned alertDialog. The early returns leave
            // without building one.
            alertDialog.show();
        }
        // Returning true tells the WebView the link was handled, so the page never navigates by
        // itself.
        return true;
    }
}
