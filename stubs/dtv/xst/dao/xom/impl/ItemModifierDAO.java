// Stand-in for the host's DAO behind ItemModifier models.
package dtv.xst.dao.xom.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemModifierDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String itemId;
    private String description;
    private String imageUrl;
}
