// Stand-in for the host's key of DataLoaderSummaryProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DataLoaderSummaryPropertyId implements IObjectId {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private String propertyCode;
}
