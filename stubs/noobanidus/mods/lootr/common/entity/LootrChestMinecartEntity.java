// Stand-in: Lootr chest minecart entity, openers settable.
package noobanidus.mods.lootr.common.entity;

import java.util.*;

import net.minecraft.*;
import noobanidus.mods.lootr.common.api.data.entity.ILootrCart;

public class LootrChestMinecartEntity extends class_1297 implements ILootrCart {
    public Set<UUID> openers;

    public LootrChestMinecartEntity(class_638 world, class_238 box) { super(world, box); }

    public Set<UUID> getClientOpeners() { return openers; }
}
