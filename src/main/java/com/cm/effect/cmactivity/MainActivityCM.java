/*
 * Main screen that sends the user to the camera, the photo folder list, the saved creations or a
 * privacy page, and loads ads around these steps. A tap on a feature button stores the wanted
 * action in type, then runs it at once when all of requestperms are held, or asks for them first.
 * Either the grant callback or the return from the settings screen (code 4444) replays
 * doAction(type). The camera route writes a timestamped JPEG path into imgFile, and the result for
 * code 2222 hands that path to PhotoPreActivityCM. Every navigation is wrapped in a callback given
 * to CoreSDK.showThenDoSth with insertManager, so the step happens only when that callback is
 * invoked.
 */
package com.cm.effect.cmactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.cm.effect.R;
import com.cm.effect.cmutils.LogUtils;
import com.cm.effect.cmutils.PermissionUtils;
import com.core.corelibrary_v2.CoreSDK;
import com.core.corelibrary_v2.ad.CoreInsert;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivityCM extends CMBaseActivity {
    @Override
    protected void initDate() {
        super.initDate();
        //load Ad
        CoreSDK.startCoreService(getApplicationContext());
        // adInsert is created here, so onResume, the ad button and onDestroy all rely on initDate
        // having run before them.
        insertManager.load("insert_main");
        nativeManager.load("native_main_big", 3, llAd);
        adInsert = new CoreInsert(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The insert ad is loaded again each time the screen returns to the front. This needs
        // adInsert, which initDate builds.
        adInsert.load("native_ad");
    }

    private void takePhoto() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The intent and the file name are made only when the callback runs, not at the
                // tap, so imgFile is replaced at that moment.
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                String fileName = "photo_";
                // The name is photo_ followed by 14 digits (year down to second) and then .jpg, so
                // two shots in the same second get the same name.
                SimpleDateFormat formater = new SimpleDateFormat(
                        "yyyyMMddHHmmss", Locale.CHINA);
                fileName += formater.format(new Date()) + ".jpg";
                // save picture in sdcard
                imgFile = new File(Environment.getExternalStorageDirectory(),
                        fileName);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imgUri = FileProvider.getUriForFile(MainActivityCM.this, "com.photo.joker.effect.dbnfsu.fileProvider", imgFile);//通过FileProvider创建一个content类型的Uri
                } else {
                    imgUri = Uri.fromFile(imgFile);
                }

                // EXTRA_OUTPUT makes the camera write the full picture to imgUri, so the result
                // Intent is never read. onActivityResult uses imgFile instead.
                i.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                startActivityForResult(i, 2222);
                return null;
            }
        });

    }

    private void openGallery() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(MainActivityCM.this, PhotoDirListActivityCM.class);
                startActivity(intent);
                return null;
            }
        });
    }

    /**
     * Replays the stored action: 0 is the camera, 1 the gallery and 2 the creations. Any other
     * value, including the starting -1, does nothing.
     */
    private void doAction(int type) {
        switch (type) {
            case 0:
                takePhoto();
                break;
            case 1:
                openGallery();
                break;
            case 2:
                goCreation();
                break;
        }
    }

    private CoreInsert adInsert;
    private File imgFile;
    private Uri imgUri;
    /**
     * The last tapped feature, kept so a permission answer can replay it. -1 means none yet.
     */
    private int type = -1;

    /**
     * imgFile and type are kept, so that the answer of the camera or of the settings still finds
     * them when the system has rebuilt this screen in the meantime.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        // imgFile is null until the first photo is started. In that case the key is absent, and
        // restore leaves the field null.
        if (imgFile != null) {
            outState.putString("imgFile", imgFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // imgUri is not restored, since only imgFile is read when the camera result arrives.
        type = savedInstanceState.getInt("type", -1);
        String path = savedInstanceState.getString("imgFile");
        if (path != null) {
            imgFile = new File(path);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Acts only for request code 1111, and only when every permission in requestperms is now
        // held, because a grant may cover just part of the set.
        if (requestCode == 1111 && EasyPermissions.hasPermissions(MainActivityCM.this, requestperms)) {
            doAction(type);
            LogUtils.d("--onPermissionsGranted--" + type);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        LogUtils.d("--onPermissionsDenied--" + type);
        // A plain denial only logs. Only when a permission is permanently denied does the dialog
        // offer the system settings, opened with code 4444 so onActivityResult can check again.
        if (EasyPermissions.somePermissionPermanentlyDenied(MainActivityCM.this, perms)) {
            showAlertDialog(getString(R.string.permission), getString(R.string.sd_camera),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            PermissionUtils.settingPermissionActivity(MainActivityCM.this, 4444);
                        }
                    }, getString(R.string.ok), null, getString(R.string.cancel));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from settings: the stored action runs if every permission is now held, otherwise
        // the request is made again.
        if (requestCode == 4444) {
            if (EasyPermissions.hasPermissions(MainActivityCM.this, requestperms)) {
                doAction(type);
            } else {
                reuestPermissions();
            }

        }
        // Only a successful capture opens the preview, with the saved path and mode 3. A cancelled
        // capture shows nothing.
        if (resultCode == RESULT_OK && requestCode == 2222) {
            startPhotoPreActivity(imgFile.getAbsolutePath(), 3);
        }
    }

    /**
     * The type parameter hides the field of the same name. The value passed in is what the preview
     * receives as extra type.
     */
    private void startPhotoPreActivity(final String imagurl, final int type) {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent i = new Intent(MainActivityCM.this, PhotoPreActivityCM.class);
                i.putExtra("type", type);
                i.putExtra("path", imagurl);
                startActivity(i);
                return null;
            }
        });
    }

    private void goPrivacy() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String str="https://docs.example/privacy-policy";
                Uri uri = Uri.parse(str);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return null;
            }
        });
    }

    private void goCreation() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent i = new Intent(MainActivityCM.this, MyCreationActivityCM.class);
                startActivity(i);
                return null;
            }
        });
    }

    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    /**
     * super.onBackPressed is not called. Leaving goes through FinishActivityCM and finish(), both
     * inside the callback.
     */
    @Override
    public void onBackPressed() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(MainActivityCM.this, FinishActivityCM.class);
                startActivity(intent);
                finish();
                return null;
            }
        });
    }

    /**
     * The three feature buttons set type first and then run directly or ask for permissions. The
     * privacy link and the ad button need no permission.
     */
    @OnClick({R.id.iv_camera, R.id.iv_creation, R.id.iv_gallery, R.id.privacyPolicy, R.id.iv_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                type = 0;
                if (EasyPermissions.hasPermissions(MainActivityCM.this, requestperms)) {
                    takePhoto();
                } else {
                    reuestPermissions();
                }
                break;
            case R.id.iv_creation:
                type = 2;
                if (EasyPermissions.hasPermissions(MainActivityCM.this, requestperms)) {
                    goCreation();
                } else {
                    reuestPermissions();
                }
                break;
            case R.id.iv_gallery:
                type = 1;
                if (EasyPermissions.hasPermissions(MainActivityCM.this, requestperms)) {
                    openGallery();
                } else {
                    reuestPermissions();
                }
                break;
            case R.id.privacyPolicy:
                goPrivacy();
                break;
            case R.id.iv_ad:

                // A tap shows the ad only once it has loaded. Otherwise the tap just starts a
                // load, so a later tap can show it.
                if(adInsert.isLoaded()){
                    adInsert.show();
                }else{
                    adInsert.load("native_ad");
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adInsert is null if initDate never ran, hence the check.
        if (adInsert != null) {
            adInsert.destroy();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }
}
