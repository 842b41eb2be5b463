// Stand-in for the host's clean DTO Item.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Item extends AbstractCleanDTO {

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
    private Item parentItem;
    private ItemLabelProperties itemLabelProperties;
    private List<ItemOptions> itemOptions = new ArrayList<>();
    private List<ItemDealProperty> itemDealProperties = new ArrayList<>();
    private List<ItemPromptProperty> itemPromptProperties = new ArrayList<>();
    private List<ItemImage> itemImages = new ArrayList<>();
    private List<ItemDimensionType> itemDimensionTypes = new ArrayList<>();
    private List<ItemDimensionValue> itemDimensionValues = new ArrayList<>();
    private List<ItemProperty> properties = new ArrayList<>();
}
