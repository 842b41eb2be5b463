// Stand-in for the host's key of ItemLabelBatchProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemLabelBatchPropertyId implements IObjectId {

    private Long organizationId;
    private String batchName;
    private String itemId;
    private String stockLabel;
    private Long retailLocationId;
    private String propertyCode;
}
