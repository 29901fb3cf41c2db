/*
 * Opens the Freshchat conversation screen, filtered to one tag. Before the first open, as tracked
 * by the FRESHCHAT_SETUP_INFO flag in LocalGeneral, a background thread loads the driver from
 * Realm and sends the name, phone and custom properties to Freshchat. The screen opens without
 * waiting for that thread.
 */
package com.brilelia.eld.util;

import android.content.Context;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public final class FreshchatUtil{

	public static void openFreshchat(final Context applicationContext){

		if(!LocalGeneral.INSTANCE.getBoolean("FRESHCHAT_SETUP_INFO", false)){

			new Thread(() -> {

				FreshchatUser freshchatUser = Freshchat.getInstance(applicationContext).getUser();
				HashMap<String, String> customProperties = new HashMap<>();

				// Try-with-resources closes the Realm instance on the same worker thread that
				// opened it.
				try(Realm realm = RealmUtil.getDefaultInstance()){

					LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);

					if(driver != null){

						freshchatUser.setFirstName(driver.realmGet$firstName());
						freshchatUser.setLastName(driver.realmGet$lastName());
						freshchatUser.setPhone("", driver.realmGet$phoneNumber());
						customProperties.put("eldVersion", driver.realmGet$currentELDVersion());

						if(driver.realmGet$localBelongsToCompany() != null){

							customProperties.put("companyName", driver.realmGet$localBelongsToCompany().realmGet$name());
						}

						customProperties.put("appVersion", "2.1.15");
						customProperties.put("isAobrd", String.valueOf(ParsePersistor.INSTANCE.isAobrd));
						customProperties.put("appType", "store");
					}

					// Runs even when no driver is stored, sending the unchanged user and an empty
					// property map.
					Freshchat.getInstance(applicationContext).setUser(freshchatUser);
					Freshchat.getInstance(applicationContext).setUserProperties(customProperties);

				} catch(Exception e){

					Timber.e("Error, could not set user's information on Freshchat: %s", e.getMessage());
				}

			}).start();

			// The flag is set as soon as the thread starts, so a later failure inside the thread
			// does not lead to another attempt.
			LocalGeneral.INSTANCE.putBoolean("FRESHCHAT_SETUP_INFO", true);
		}

		List<String> tags = new ArrayList<>();
		tags.add("mobile_automated_support");
		ConversationOptions conversationOptions = new ConversationOptions();
		// Only conversations tagged mobile_automated_support are listed.
		conversationOptions.filterByTags(tags, "Mobile Automated Support");
		Freshchat.showConversations(applicationContext, conversationOptions);
	}
}
