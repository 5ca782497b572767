/*
 * Bush block type for wild crops that adds nothing to BushBlock's own rules.
 */
package solneto;

import net.minecraft.world.level.block.BushBlock;

public class WildCropBlock extends BushBlock {
	public WildCropBlock(Properties properties) {
		super(properties);
	}
}
