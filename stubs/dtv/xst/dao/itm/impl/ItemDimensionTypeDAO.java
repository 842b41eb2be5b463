// Stand-in for the host's DAO behind ItemDimensionType models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDimensionTypeDAO {

    private Long organizationId;
    private String dimensionSystem;
    private String dimension;
    private String orgCode;
    private String orgValue;
    private Long sequence;
    private String sortOrder;
    private String description;
    private String promptMessage;
}
