// Stand-in: Lootr API: a Lootr container.
package noobanidus.mods.lootr.common.api.data.blockentity;

import java.util.*;

public interface ILootrBlockEntity {
    Set<UUID> getClientOpeners();
}
