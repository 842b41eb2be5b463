// Stand-in for the host's clean DTO PafNfe.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfe extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private String cuf;
    private String cnf;
    private String transTypeCode;
    private String natop;
    private String indPag;
    private Date issueDate;
    private String saiEntDatetime;
    private String cmunFG;
    private String tpImp;
    private String tpEmis;
    private String finNfe;
    private String procEmi;
    private String verProc;
    private String contDatetime;
    private String contJustification;
    private BigDecimal productAmount;
    private BigDecimal serviceAmount;
    private String icmsBasis;
    private BigDecimal icmsAmount;
    private String icmsStBasis;
    private BigDecimal icmsStAmount;
    private String issBasis;
    private BigDecimal issAmount;
    private BigDecimal iiAmount;
    private BigDecimal pisAmount;
    private BigDecimal cofinsAmount;
    private BigDecimal issPisAmount;
    private BigDecimal issCofinsAmount;
    private BigDecimal discountAmount;
    private BigDecimal freightAmount;
    private BigDecimal insuranceAmount;
    private BigDecimal otherAmount;
    private BigDecimal totalAmount;
    private String infCpl;
    private String protocolo;
    private String cancelationProtocolo;
    private String chaveNfe;
    private String oldchaveNfe;
    private String recibo;
    private String statusCode;
    private String xml;
    private String digVal;
    private Date issServiceDate;
    private BigDecimal fcpAmount;
    private BigDecimal fcpSTAmount;
    private BigDecimal fcpSTRetAmount;
    private String vTroco;
    private PafNfeIssuer issuer;
    private PafNfeDestination destination;
    private List<PafNfeItem> details = new ArrayList<>();
    private List<PafNfeTender> tenders = new ArrayList<>();
    private List<PafNfeTrans> transactions = new ArrayList<>();
    private List<PafNfeProperty> properties = new ArrayList<>();
}
