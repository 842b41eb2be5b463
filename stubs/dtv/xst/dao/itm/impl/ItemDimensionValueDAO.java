// Stand-in for the host's DAO behind ItemDimensionValue models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDimensionValueDAO {

    private Long organizationId;
    private String dimensionSystem;
    private String dimension;
    private String dimensionValue;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
    private String description;
}
