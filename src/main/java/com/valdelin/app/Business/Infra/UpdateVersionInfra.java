package com.valdelin.app.Business.Infra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdelin.app.BuildConfig;
import com.valdelin.app.Business.MetaModel.LatestVersionModel;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UpdateVersionModel;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.UpdateActivity;
import com.valdelin.app.UI.Adapters.UpdateVersionInfoAdapter;
import com.valdelin.app.databinding.DialogUpdateVersionInfoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the server for a newer build of the app.
 */
public class UpdateVersionInfra {

    /**
     * Posts this build's version to UpdateFile/GetLatestVersion and saves the newest version name
     * as "LastVersion" in the "PREF" preferences, where UpdateActivity shows it. When showDialog is
     * true and the server's VersionCode is above this build's, dialog_update_version_info lists the
     * news; its update button opens UpdateActivity. A failed call changes nothing.
     */
    public static void CheckLatestVersion(final Activity activity, final boolean showDialog) {
        UpdateVersionModel model = new UpdateVersionModel(null, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
        Utility.getApiService(activity).GetLatestVersion(model).enqueue(new Callback<OperationResult<LatestVersionModel>>() {
            @Override
            public void onResponse(Call<OperationResult<LatestVersionModel>> call, Response<OperationResult<LatestVersionModel>> response) {
                if (!response.isSuccessful() || response.body() == null || !response.body().IsSuccess || response.body().Item == null)
                    return;
                LatestVersionModel latest = response.body().Item;
                activity.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit()
                        .putString("LastVersion", latest.VersionName).apply();
                if (showDialog && latest.VersionCode > BuildConfig.VERSION_CODE && !activity.isFinishing())
                    ShowDialog(activity, latest);
            }

            @Override
            public void onFailure(Call<OperationResult<LatestVersionModel>> call, Throwable t) {
            }
        });
    }

    /**
     * AppMessage is shown one line per row. A forced update (IsForce) hides the cancel and close
     * buttons and cannot be dismissed with back.
     */
    private static void ShowDialog(final Activity activity, LatestVersionModel latest) {
        final Dialog dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateVersionInfoBinding binding = DialogUpdateVersionInfoBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.txtVersionName.setText(latest.VersionName);
        List<String> lines = new ArrayList<>();
        if (latest.AppMessage != null)
            lines.addAll(Arrays.asList(latest.AppMessage.split("\n")));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerview.setAdapter(new UpdateVersionInfoAdapter(activity, lines));

        binding.btnDialogUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, UpdateActivity.class));
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        binding.btnDialogCancel.setOnClickListener(close);
        binding.imgDialogClose.setOnClickListener(close);

        if (latest.IsForce) {
            dialog.setCancelable(false);
            binding.btnDialogCancel.setVisibility(View.GONE);
            binding.imgDialogClose.setVisibility(View.GONE);
        }
        dialog.show();
    }
}
