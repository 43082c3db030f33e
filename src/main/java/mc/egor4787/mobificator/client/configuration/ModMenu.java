/*
 * Gives Mod Menu the ConfigScreen constructor as factory, which receives the calling screen as
 * parent.
 */
package mc.egor4787.mobificator.client.configuration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
