/*
 * Client entry point: logs startup and mod info, then registers the toggle key through
 * KeybindManager, and logs the wall-clock milliseconds those steps took.
 */
package dev.kop.protectmyvillager;

import dev.kop.protectmyvillager.keybind.KeybindManager;
import dev.kop.protectmyvillager.utils.LoggerUtil;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ProtectMyVillager implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		long startTime = System.currentTimeMillis();
		LoggerUtil.log("Initializing...");
		LoggerUtil.logModInfo();
		LoggerUtil.log("Registering KeyBinding");
		KeybindManager.init();
		// The timing covers only the logging and key registration above, because ModConfig loads
		// only when its class is first used.
		long endTime = System.currentTimeMillis();
		long executionTime = endTime - startTime;
		LoggerUtil.log("Initialized in " + executionTime + "ms!");
	}
}
