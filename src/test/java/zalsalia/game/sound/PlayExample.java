/*
 * Plays each sound id listed in the ids property, defaulting to 1, and prints it with the name of
 * the raw resource whose recorded playbacks carry that id.
 */
package zalsalia.game.sound;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import zalsalia.game.R;

/** The caller's part: mvn -q test -Dtest=PlayExample -Dids=1,20,32 */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {
    @Test
    public void play() throws Exception {
        SoundPlayUtils.init(RuntimeEnvironment.getApplication());
        // A non-numeric entry makes parseInt throw.
        for (String arg : System.getProperty("ids", "1").split(",")) {
            int id = Integer.parseInt(arg);
            SoundPlayUtils.play(id);
            String name = "nothing";
            // Every R.raw field is checked, so the last match wins, and "nothing" stays when no
            // resource played the id.
            for (Field raw : R.raw.class.getFields())
                if (shadowOf(SoundPlayUtils.mSoundPlayer).getResourcePlaybacks(raw.getInt(null))
                        .stream().anyMatch(p -> p.soundId == id))
                    name = raw.getName();
            System.out.println(id + " " + name);
        }
    }
}
