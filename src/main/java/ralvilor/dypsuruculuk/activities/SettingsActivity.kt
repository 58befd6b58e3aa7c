/*
 * Shows the settings screen, where a back button returns to the previous screen and a delete
 * button wipes the stored results through RunDB.nukeDb() and reports the outcome in a toast. After
 * the layout is bound, the toolbar background is set in code from the toolbar_black drawable.
 */
package ralvilor.dypsuruculuk.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.databinding.ActivitySettingsBinding
import ralvilor.dypsuruculuk.db.RunDB

class SettingsActivity: AppCompatActivity() {

    private lateinit var binding : ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The drawable is loaded with this activity's theme, so any theme attributes it uses
        // resolve against this screen.
        binding.constraintLayout5.background = ResourcesCompat.getDrawable(resources,R.drawable.toolbar_black,theme)


        // By default, onBackPressed finishes this activity and returns to the screen that started
        // it.
        binding.backSettings.setOnClickListener {
            onBackPressed()
        }

        binding.btnDelete.setOnClickListener {
            // The call runs on the main thread while the button is handled. Only a result of true
            // shows the deleted message, and false shows the error text.
            val result = RunDB(applicationContext).nukeDb()
            if (result) {
                Toast.makeText(applicationContext, getString(R.string.neticeler_silindi), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, getString(R.string.error_text), Toast.LENGTH_SHORT).show()
            }
        }

    }

}
