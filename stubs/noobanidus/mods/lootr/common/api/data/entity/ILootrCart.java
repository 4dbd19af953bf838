// Stand-in: Lootr API: a Lootr chest minecart.
package noobanidus.mods.lootr.common.api.data.entity;

import java.util.*;

public interface ILootrCart {
    Set<UUID> getClientOpeners();
}
