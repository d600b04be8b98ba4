package Players;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.painting.PaintingBreakEvent;
import org.bukkit.event.painting.PaintingPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

/**
 * Cancels each of these events unconditionally, for every player, world and permission level.
 * Hunger never changes, weather stays as it is, and nobody can build, drop or pick up items, or
 * use portals.
 */
public class Other implements Listener {
	@EventHandler
	public void onOther1(PlayerDropItemEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther2(PlayerPickupItemEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther3(WeatherChangeEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther4(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther5(BlockPlaceEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther6(BlockBreakEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther7(PaintingBreakEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther8(PaintingPlaceEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onOther10(PlayerPortalEvent e) {
		e.setCancelled(true);
	}
}
