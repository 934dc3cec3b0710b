/*
 * A single-field text editor opened by scheme. The extras set the title, the starting text and the
 * length cap. The navigator's action button hands the edited text back to the caller as an OK
 * result.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Edits one text: opens with title, content and at most max characters; "完成" answers OK with the
 * text as extra "content".
 */
@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {

    @BindView(R.id.edit)
    EditText editV;
    @Extra
    String title;
    @Extra
    String content;
    /**
     * Kept as a string and parsed in onCreate, where a value that is not an integer makes parseInt
     * throw.
     */
    @Extra(def = "140")
    String max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_edit);
        setTitle(title);
        // The filter is set before the text, so LengthFilter also cuts a longer starting content
        // down to max characters.
        editV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(max))});
        editV.setText(content);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("content", editV.getText().toString()));
                finish();
            }
        });
    }
}
