/*
 * Gives Mod Menu a factory that builds a ModConfigScreen from the given parent and the shared
 * ModConfig.INSTANCE.
 */
package dev.kop.protectmyvillager.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuApiImpl implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> new ModConfigScreen(parent, ModConfig.INSTANCE);
	}
}
