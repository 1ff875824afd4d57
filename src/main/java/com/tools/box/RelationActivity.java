/*
 * Hosts a single fragment picked by an integer extra: Launcher.start puts the caller's view type
 * into the Intent under the shared key, and onCreate sets the layout and then adds the matching
 * fragment to the relation_layout container.
 */
package com.tools.box;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.magnetometer.DefaultRelationFragment;
import com.tools.box.magnetometer.MagnetometerFragment;

public final class RelationActivity extends AppCompatActivity {
    /**
     * The one key used both to write the extra in Launcher.start and to read it back in
     * showRelationFragment.
     */
    private static final String viewTypeExtra = "viewType";

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public final String getViewTypeKey() {
            return RelationActivity.getViewTypeExtra();
        }

        public final void start(Context context, int viewType) {
            Intent intent = new Intent(context, RelationActivity.class);
            intent.putExtra(getViewTypeKey(), viewType);
            context.startActivity(intent);
        }
    }

    public static final String getViewTypeExtra() {
        return viewTypeExtra;
    }

    // View type 0 shows the default fragment, 1 the magnetometer one; other values show nothing.
    private final void showRelationFragment() {
        // A missing extra reads as 0, so an Intent started without it gets the default fragment.
        switch (getIntent().getIntExtra(viewTypeExtra, 0)) {
            case 1:
                getSupportFragmentManager().beginTransaction().add(Ids.relation_layout, new MagnetometerFragment()).commit();
                return;
            case 0:
                getSupportFragmentManager().beginTransaction().add(Ids.relation_layout, new DefaultRelationFragment()).commit();
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the fragment is added so that the container it targets is part of the view.
        setContentView(Layouts.activity_relation);
        showRelationFragment();
    }
}
