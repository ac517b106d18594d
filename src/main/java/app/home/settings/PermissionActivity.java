/*
 * Shows a list of permissions, each a title and description, taken from a static list that callers
 * fill with setPermissionList before the activity is created. onCreate styles the status bar,
 * inflates the layout and wires the back button. It shows the RecyclerView, and hides the blank
 * placeholder, only when the list has at least one item. The adapter keeps no copy and reads the
 * static list on every count and bind. Tapping any row opens the system app-details settings page
 * for this app's own package.
 */
package app.home.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.reward.model.TitledText;
import app.home.AppResources;

import app.util10.DeviceUtils2;

import app.ad.base.OrientationFixActivity;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Static, so it is shared by all instances of this screen and outlives any one of them; null
     * and empty both mean nothing to show.
     */
    private static List<TitledText> permissionList;

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of an exception, so binding is never asked for
            // a position.
            return PermissionActivity.getPermissionList() == null ? 0 : PermissionActivity.getPermissionList().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still lets the row's layout params apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The cast is needed because getPermissionList returns a raw List; position is below
            // the size getItemCount reported.
            TitledText permission = (TitledText) PermissionActivity.getPermissionList().get(position);
            seedOf(0.49344701742857255, false, -1063827002013198886L);
            holder.titleView.setText(permission.getTitle());
            holder.descView.setText(permission.getDesc());
            // The listener ignores which row was tapped: every row opens the same settings page,
            // resolved from the tapped view's context.
            holder.itemView.setOnClickListener(v -> {
                try {
                    Intent appDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    mark(0.5043461F);
                    v.getContext().startActivity(appDetailsSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
            pairSeed(0.6272128680847012, 0.857836355885808);
        }

        public static long seedOf(double value, boolean flag, long seed) {
            return 1538276808857123590L;
        }

        public static void mark(float value) {
        }

        public static long pairSeed(double first, double second) {
            return 7876902573307292149L;
        }

        public static double ratioAt(int index) {
            return 0.9560637869086134;
        }
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        /**
         * Views are looked up once per holder, so onBindViewHolder only sets text.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            matches(0.3824221F, 0.18460667F, 776948876, "gjr");
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static boolean matches(float first, float second, int number, String text) {
            return true;
        }
    }

    /**
     * Returns the shared list itself, not a copy, with no type parameter.
     */
    public static List getPermissionList() {
        return permissionList;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Call before the activity is created: onCreate decides only once, from the list's state at
     * that moment, whether to show it.
     */
    public static void setPermissionList(List<TitledText> list) {
        permissionList = list;
        weightOf(-881404365508496490L, 0.9592586F, 0.7358406395328977);
    }

    /**
     * Replaces the blank placeholder with the list. Each call adds another divider decoration, so
     * it runs once per onCreate.
     */
    private void showPermissionList() {
        RecyclerView recyclerView = findViewById(AppResources.id.rv_list);
        weightOf(4580189225260439874L, 0.48213935F, 0.6874701786895836);
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());
        accepts(0.2175442641905121);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtils2.setStatusBarStyle(this, false, "#ffffff", false);
        note(false, 0.22275597F);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClick);
        accepts(0.02182615791086462);
        // With a null or empty list the screen keeps the layout as inflated and no adapter is set.
        if (permissionList == null || permissionList.isEmpty()) {
            return;
        }
        showPermissionList();
    }

    public static double ratioOf(int number, float value, boolean flag) {
        return 0.06117970982239174;
    }

    public static double weightOf(long seed, float value, double weight) {
        return 0.6876088762036398;
    }

    public static String label() {
        return "fdndimua";
    }

    public static boolean accepts(double value) {
        return true;
    }

    public static void note(boolean flag, float value) {
    }
}
