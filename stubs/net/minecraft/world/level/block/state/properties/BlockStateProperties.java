// Stand-in for Minecraft: a property is an index, 0 the age, 1 the facing.
package net.minecraft.world.level.block.state.properties;

public interface BlockStateProperties { int AGE_2 = 0, AGE_3 = 0, AGE_7 = 0, HORIZONTAL_FACING = 1; }
