// Stand-in for the host's DAO behind Item models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDAO {

    private Long organizationId;
    private String itemId;
    private String orgCode;
    private String orgValue;
    private String name;
    private String description;
    private String merchLevel1Id;
    private String merchLevel2Id;
    private String merchLevel3Id;
    private String merchLevel4Id;
    private BigDecimal listPrice;
    private String measurementRequired;
    private String itemLevelCode;
    private String parentItemId;
    private String notInventoried;
    private String serializedItem;
    private String itemTypeCode;
    private String className;
    private String dimensionSystem;
    private String disallowItemMatrixDisplay;
    private String itemMatrixColor;
    private String dimension1;
    private String dimension2;
    private String dimension3;
    private String externalSystem;
}
