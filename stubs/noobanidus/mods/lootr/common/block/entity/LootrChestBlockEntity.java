// Stand-in: Lootr chest block entity, openers settable.
package noobanidus.mods.lootr.common.block.entity;

import java.util.*;

import net.minecraft.class_2586;
import noobanidus.mods.lootr.common.api.data.blockentity.ILootrBlockEntity;

public class LootrChestBlockEntity extends class_2586 implements ILootrBlockEntity {
    public Set<UUID> openers;

    public Set<UUID> getClientOpeners() { return openers; }
}
