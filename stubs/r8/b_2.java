// Stands in for the Cyanea theme engine's activity base (CyaneaAppCompatActivity): an AppCompatActivity that gives getCyanea().
package r8;

import androidx.appcompat.app.AppCompatActivity;

import com.jaredrummler.cyanea.Cyanea;

public class b_2 extends AppCompatActivity {
    public Cyanea getCyanea() {
        return Cyanea.getInstance(this);
    }
}
