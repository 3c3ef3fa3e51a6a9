/*
 * Gives every screen one startup order and a few shared helpers. onCreate inflates the layout from
 * bindLayout(), binds the annotated views and builds one CoreInsert and one CoreBanner. Only then
 * does it run the initDate() and initLisener() hooks, so subclasses can load ads into bound
 * containers from those hooks. Permission requests go out through EasyPermissions with request
 * code 1111. The system result comes back to onRequestPermissionsResult, which hands it to
 * EasyPermissions, which then reports to onPermissionsGranted or onPermissionsDenied; both are
 * empty here so that subclasses can override them. showAlertDialog builds and shows a two-button
 * dialog.
 */
package com.cm.effect.cmactivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.cm.effect.R;
import com.core.corelibrary_v2.ad.CoreBanner;
import com.core.corelibrary_v2.ad.CoreInsert;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of every screen: sets the layout, binds its views, creates the ad managers, then calls
 * initDate() and initLisener(). A FragmentActivity is a LifecycleOwner, as RxLife needs.
 */
public abstract class CMBaseActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks {

    protected CoreInsert insertManager;
    protected CoreBanner nativeManager;
    /**
     * All three permissions go out in one request; a subclass may replace this array before
     * calling reuestPermissions.
     */
    protected String[] requestperms = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        // Must follow setContentView, since the binders search the window's decor view for the
        // views.
        ButterKnife.bind(this);
        insertManager = new CoreInsert(this);
        nativeManager = new CoreBanner(this);
        // The ad managers already exist at this point, so subclass hooks can call load on them, as
        // FinishActivityCM and PhotoPreActivityCM do.
        initDate();
        initLisener();
    }

    protected abstract int bindLayout();

    protected void initDate() {
    }

    protected void initLisener() {
    }

    protected void reuestPermissions() {
        // sd_camera is the rationale text; 1111 comes back as requestCode in the grant and deny
        // callbacks.
        EasyPermissions.requestPermissions(this, getString(R.string.sd_camera), 1111, requestperms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, EasyPermissions never calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    protected void showAlertDialog(String title, String message,
                                   DialogInterface.OnClickListener onPositive, String positiveText,
                                   DialogInterface.OnClickListener onNegative, String negativeText) {
        // No reference to the dialog is kept or returned, so callers cannot reach it after it is
        // shown.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, onPositive)
                .setNegativeButton(negativeText, onNegative)
                .show();
    }
}
