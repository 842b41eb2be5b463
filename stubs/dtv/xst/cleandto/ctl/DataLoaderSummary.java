// Stand-in for the host's clean DTO DataLoaderSummary.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataLoaderSummary extends AbstractCleanDTO {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private String success;
    private String successfulRows;
    private String failedRows;
    private List<DataLoaderSummaryProperty> properties = new ArrayList<>();
}
