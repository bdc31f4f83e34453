package com.renriria.client;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RenriRiaClient implements ClientModInitializer {
	/**
	 * Logger name "renriria-client" tags every client log line, such as the startup message.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger("renriria-client");

	@Override
	public void onInitializeClient() {
		LOGGER.info("RenriRia Client chargé !");
	}
}
