package databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of frag_argument that the argument screen uses.
 */
public final class FragArgumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RadioButton rbPos;
    public final TextInputEditText detDescription;
    public final Slider sImportance;
    public final TextView argTxtImportance;
    public final RadioButton rbNeg;
    public final RadioGroup rgPositives;
    public final MaterialButton btnAdd;
    public final Toolbar toolbar;

    public FragArgumentBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, RadioButton rbPos,
            TextInputEditText detDescription, Slider sImportance, TextView argTxtImportance, RadioButton rbNeg,
            RadioGroup rgPositives, MaterialButton btnAdd, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.rbPos = rbPos;
        this.detDescription = detDescription;
        this.sImportance = sImportance;
        this.argTxtImportance = argTxtImportance;
        this.rbNeg = rbNeg;
        this.rgPositives = rgPositives;
        this.btnAdd = btnAdd;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
