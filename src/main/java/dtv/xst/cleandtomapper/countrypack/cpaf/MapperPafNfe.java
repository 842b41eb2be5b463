package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfe;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeDestination;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeIssuer;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeItem;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeProperty;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTender;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTrans;
import dtv.xst.dao.countrypack.cpaf.PafNfeId;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemId;
import dtv.xst.dao.countrypack.cpaf.PafNfePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTenderId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * A CleanDTO mapper class.  This class is used to map between PafNfe DTOs and models.
 */
public class MapperPafNfe extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper. It starts empty and is set lazily by getInstance.
     */
    private static AtomicReference<MapperPafNfe> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get the instance of this mapper class.
     *
     * @return - the instance
     */
    public static MapperPafNfe getInstance()  {
        MapperPafNfe mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfe();
            // Two threads can both see null and each build a mapper. Only the first compareAndSet
            // wins. The loser drops its own object and returns the winner's, so every caller gets
            // the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        // This is reached when the instance already existed or this thread's compareAndSet won.
        return mapper;
    }

    /**
     * Create and populate the Id for a new model corresponding to the DTO provided.
     *
     * @param argDto - the DTO to populate the new model from
     * @return - the id of the populated model
     * @throws Exception - if there is some problem creating the Id or populating the model
     */
    public PafNfeId createModelId(PafNfe argDto) throws Exception {
        // The id is built from the same seven key fields that dtoToModelImpl later writes to the
        // DAO. If a key field is added or removed here, change both places or lookups and writes
        // will disagree.
        PafNfeId id = new PafNfeId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        return id;
    }

    /**
     * Map the specified DTO to a new model.
     *
     * @param argDto - the DTO to map from; null yields null
     * @return - the populated model created from the DTO
     * @throws Exception - if there is a problem populating the new model
     */
    public IPafNfe dtoToModel(PafNfe argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map the DTO to the provided model.  If a model is not provided, a new one will be created and returned.
     *
     * @param argDto - the DTO to map; null yields null
     * @param argModel - the model to populate, if one is provided
     * @param argModelId - the model Id, if one is provided
     * @return - the populated model
     * @throws Exception - if there is a problem populating the model
     */
    public IPafNfe dtoToModel(PafNfe argDto, IPafNfe argModel, PafNfeId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Map the DTO to the provided model.  If a model is not provided, a new one will be created and returned.
     *
     * @param argDto - the DTO to map; null yields null
     * @param argModel - the model to populate, if one is provided
     * @param argModelId - the model Id, if one is provided
     * @return - the populated model
     * @throws Exception - if there is a problem populating the model
     */
    protected IPafNfe dtoToModelImpl(PafNfe argDto, IPafNfe argModel, PafNfeId argModelId) throws Exception {
        if (argDto == null)
        {
            return null;
        }
        // A caller-supplied id is used as given, even when it differs from the DTO's key fields.
        // The DAO key fields are still overwritten from the DTO further down.
        PafNfeId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        if ((argModel == null))
        {
            // A model is procured by id only when the caller passed none. A supplied model is
            // updated in place.
            argModel = procureModel(modelId, IPafNfe.class);
        }
        // The base mapping runs first, so the field writes below take precedence over anything it
        // sets on the same DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // This assumes every IPafNfe reaching here is an IDataModelImpl backed by a PafNfeDAO. Any
        // other implementation fails the cast with a ClassCastException.
        PafNfeDAO theDao = (PafNfeDAO) ((IDataModelImpl) argModel).getDAO();
        // The key fields are written to the DAO directly, not through the id object. This keeps
        // them in step with the DTO even when argModelId was supplied.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
        theDao.setCuf(argDto.getCuf());
        theDao.setCnf(argDto.getCnf());
        theDao.setTransTypeCode(argDto.getTransTypeCode());
        theDao.setNatop(argDto.getNatop());
        theDao.setIndPag(argDto.getIndPag());
        theDao.setIssueDate(argDto.getIssueDate());
        theDao.setSaiEntDatetime(argDto.getSaiEntDatetime());
        theDao.setCmunFG(argDto.getCmunFG());
        theDao.setTpImp(argDto.getTpImp());
        theDao.setTpEmis(argDto.getTpEmis());
        theDao.setFinNfe(argDto.getFinNfe());
        theDao.setProcEmi(argDto.getProcEmi());
        theDao.setVerProc(argDto.getVerProc());
        theDao.setContDatetime(argDto.getContDatetime());
        theDao.setContJustification(argDto.getContJustification());
        theDao.setProductAmount(argDto.getProductAmount());
        theDao.setServiceAmount(argDto.getServiceAmount());
        theDao.setIcmsBasis(argDto.getIcmsBasis());
        theDao.setIcmsAmount(argDto.getIcmsAmount());
        theDao.setIcmsStBasis(argDto.getIcmsStBasis());
        theDao.setIcmsStAmount(argDto.getIcmsStAmount());
        theDao.setIssBasis(argDto.getIssBasis());
        theDao.setIssAmount(argDto.getIssAmount());
        theDao.setIiAmount(argDto.getIiAmount());
        theDao.setPisAmount(argDto.getPisAmount());
        theDao.setCofinsAmount(argDto.getCofinsAmount());
        theDao.setIssPisAmount(argDto.getIssPisAmount());
        theDao.setIssCofinsAmount(argDto.getIssCofinsAmount());
        theDao.setDiscountAmount(argDto.getDiscountAmount());
        theDao.setFreightAmount(argDto.getFreightAmount());
        theDao.setInsuranceAmount(argDto.getInsuranceAmount());
        theDao.setOtherAmount(argDto.getOtherAmount());
        theDao.setTotalAmount(argDto.getTotalAmount());
        theDao.setInfCpl(argDto.getInfCpl());
        theDao.setProtocolo(argDto.getProtocolo());
        theDao.setCancelationProtocolo(argDto.getCancelationProtocolo());
        theDao.setChaveNfe(argDto.getChaveNfe());
        theDao.setOldchaveNfe(argDto.getOldchaveNfe());
        theDao.setRecibo(argDto.getRecibo());
        theDao.setStatusCode(argDto.getStatusCode());
        theDao.setXml(argDto.getXml());
        theDao.setDigVal(argDto.getDigVal());
        theDao.setIssServiceDate(argDto.getIssServiceDate());
        theDao.setFcpAmount(argDto.getFcpAmount());
        theDao.setFcpSTAmount(argDto.getFcpSTAmount());
        theDao.setFcpSTRetAmount(argDto.getFcpSTRetAmount());
        theDao.setVTroco(argDto.getVTroco());
        PafNfeIssuer issuer = argDto.getIssuer();
        // A null issuer in the DTO leaves any issuer already on the model untouched; it is not
        // cleared. A non-null issuer is mapped to a fresh or procured model, never to the one
        // currently attached.
        if ((issuer != null))
        {
            argModel.setIssuer(MapperPafNfeIssuer.getInstance().dtoToModel(issuer));
        }
        PafNfeDestination destination = argDto.getDestination();
        // A null destination follows the same rule as the issuer: the model's existing destination
        // is kept.
        if ((destination != null))
        {
            argModel.setDestination(MapperPafNfeDestination.getInstance().dtoToModel(destination));
        }
        // Create a temporary map of models keyed by id in order to retrieve existing models
        Map<PafNfeItemId, IPafNfeItem> mapOfPafNfeItemModelsById = argModel.getDetails().stream().collect(Collectors.toMap(e -> (PafNfeItemId)e.getObjectId(), e -> e));
        // Now remove the existing models from the contained list
        argModel.getDetails().clear();
        // If there were existing models matching, they will be retrieved from the map and reused,
        // otherwise the models will be procured.
        for (PafNfeItem dtoPafNfeItem : argDto.getDetails())
        {
            MapperPafNfeItem mapperPafNfeItem = MapperPafNfeItem.getInstance();
            // Create id of the item to find any existing ones
            PafNfeItemId relModelId = mapperPafNfeItem.createModelId(dtoPafNfeItem);
            // A map hit passes the existing model for reuse, and a miss passes null so the item
            // mapper procures one. If two DTO items yield the same id, both receive the same
            // existing model and it is added twice.
            IPafNfeItem modelPafNfeItem = mapperPafNfeItem.dtoToModel(dtoPafNfeItem, mapOfPafNfeItemModelsById.get(relModelId), relModelId);
            // Add the list item
            argModel.addPafNfeItem(modelPafNfeItem);
        }
        // Create a temporary map of models keyed by id in order to retrieve existing models
        Map<PafNfeTenderId, IPafNfeTender> mapOfPafNfeTenderModelsById = argModel.getTenders().stream().collect(Collectors.toMap(e -> (PafNfeTenderId)e.getObjectId(), e -> e));
        // Now remove the existing models from the contained list
        argModel.getTenders().clear();
        // If there were existing models matching, they will be retrieved from the map and reused,
        // otherwise the models will be procured.
        for (PafNfeTender dtoPafNfeTender : argDto.getTenders())
        {
            MapperPafNfeTender mapperPafNfeTender = MapperPafNfeTender.getInstance();
            // Create id of the item to find any existing ones
            PafNfeTenderId relModelId = mapperPafNfeTender.createModelId(dtoPafNfeTender);
            IPafNfeTender modelPafNfeTender = mapperPafNfeTender.dtoToModel(dtoPafNfeTender, mapOfPafNfeTenderModelsById.get(relModelId), relModelId);
            // Add the list item
            argModel.addPafNfeTender(modelPafNfeTender);
        }
        // Create a temporary map of models keyed by id in order to retrieve existing models
        Map<PafNfeTransId, IPafNfeTrans> mapOfPafNfeTransModelsById = argModel.getTransactions().stream().collect(Collectors.toMap(e -> (PafNfeTransId)e.getObjectId(), e -> e));
        // Now remove the existing models from the contained list
        argModel.getTransactions().clear();
        // If there were existing models matching, they will be retrieved from the map and reused,
        // otherwise the models will be procured.
        for (PafNfeTrans dtoPafNfeTrans : argDto.getTransactions())
        {
            MapperPafNfeTrans mapperPafNfeTrans = MapperPafNfeTrans.getInstance();
            // Create id of the item to find any existing ones
            PafNfeTransId relModelId = mapperPafNfeTrans.createModelId(dtoPafNfeTrans);
            IPafNfeTrans modelPafNfeTrans = mapperPafNfeTrans.dtoToModel(dtoPafNfeTrans, mapOfPafNfeTransModelsById.get(relModelId), relModelId);
            // Add the list item
            argModel.addPafNfeTrans(modelPafNfeTrans);
        }
        // Create a temporary map of models keyed by id in order to retrieve existing models
        Map<PafNfePropertyId, IPafNfeProperty> mapOfPafNfePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfePropertyId)e.getObjectId(), e -> e));
        // Now remove the existing models from the contained list
        argModel.getProperties().clear();
        // If there were existing models matching, they will be retrieved from the map and reused,
        // otherwise the models will be procured.
        for (PafNfeProperty dtoPafNfeProperty : argDto.getProperties())
        {
            MapperPafNfeProperty mapperPafNfeProperty = MapperPafNfeProperty.getInstance();
            // Create id of the item to find any existing ones
            PafNfePropertyId relModelId = mapperPafNfeProperty.createModelId(dtoPafNfeProperty);
            IPafNfeProperty modelPafNfeProperty = mapperPafNfeProperty.dtoToModel(dtoPafNfeProperty, mapOfPafNfePropertyModelsById.get(relModelId), relModelId);
            // Add the list item
            argModel.addPafNfeProperty(modelPafNfeProperty);
        }
        // The returned model is the one supplied or the one procured, never a copy.
        return argModel;
    }

    /**
     * Populate a new DTO from the provided model.
     *
     * @param argModel - the model to use in creating a DTO from; null yields null
     * @return the populated DTO
     * @throws Exception - if there is a problem populating the new DTO
     */
    public PafNfe modelToDto(IPafNfe argModel) throws Exception {
        // A new DTO is always created here. Only subclasses can pass an existing DTO to fill.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Populate the DTO from the argModel.  Will create a DTO if one is not provided.
     *
     * @param argModel - the model to use in creating/populating the DTO; null yields null
     * @param argDto - the DTO to populate, if one is provided
     * @return - the populated DTO
     * @throws Exception - if there is a problem populating the DTO
     */
    protected PafNfe modelToDtoImpl(IPafNfe argModel, PafNfe argDto) throws Exception {
        if (argModel == null)
        {
            return null;
        }
        if ((argDto == null))
        {
            argDto = new PafNfe();
        }
        // The base mapping runs first, so the explicit field copies below override anything it
        // set.
        super.modelToDtoImpl(argModel, argDto);
        PafNfeDAO theDao = (PafNfeDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
        argDto.setCuf(theDao.getCuf());
        argDto.setCnf(theDao.getCnf());
        argDto.setTransTypeCode(theDao.getTransTypeCode());
        argDto.setNatop(theDao.getNatop());
        argDto.setIndPag(theDao.getIndPag());
        argDto.setIssueDate(theDao.getIssueDate());
        argDto.setSaiEntDatetime(theDao.getSaiEntDatetime());
        argDto.setCmunFG(theDao.getCmunFG());
        argDto.setTpImp(theDao.getTpImp());
        argDto.setTpEmis(theDao.getTpEmis());
        argDto.setFinNfe(theDao.getFinNfe());
        argDto.setProcEmi(theDao.getProcEmi());
        argDto.setVerProc(theDao.getVerProc());
        argDto.setContDatetime(theDao.getContDatetime());
        argDto.setContJustification(theDao.getContJustification());
        argDto.setProductAmount(theDao.getProductAmount());
        argDto.setServiceAmount(theDao.getServiceAmount());
        argDto.setIcmsBasis(theDao.getIcmsBasis());
        argDto.setIcmsAmount(theDao.getIcmsAmount());
        argDto.setIcmsStBasis(theDao.getIcmsStBasis());
        argDto.setIcmsStAmount(theDao.getIcmsStAmount());
        argDto.setIssBasis(theDao.getIssBasis());
        argDto.setIssAmount(theDao.getIssAmount());
        argDto.setIiAmount(theDao.getIiAmount());
        argDto.setPisAmount(theDao.getPisAmount());
        argDto.setCofinsAmount(theDao.getCofinsAmount());
        argDto.setIssPisAmount(theDao.getIssPisAmount());
        argDto.setIssCofinsAmount(theDao.getIssCofinsAmount());
        argDto.setDiscountAmount(theDao.getDiscountAmount());
        argDto.setFreightAmount(theDao.getFreightAmount());
        argDto.setInsuranceAmount(theDao.getInsuranceAmount());
        argDto.setOtherAmount(theDao.getOtherAmount());
        argDto.setTotalAmount(theDao.getTotalAmount());
        argDto.setInfCpl(theDao.getInfCpl());
        argDto.setProtocolo(theDao.getProtocolo());
        argDto.setCancelationProtocolo(theDao.getCancelationProtocolo());
        argDto.setChaveNfe(theDao.getChaveNfe());
        argDto.setOldchaveNfe(theDao.getOldchaveNfe());
        argDto.setRecibo(theDao.getRecibo());
        argDto.setStatusCode(theDao.getStatusCode());
        argDto.setXml(theDao.getXml());
        argDto.setDigVal(theDao.getDigVal());
        argDto.setIssServiceDate(theDao.getIssServiceDate());
        argDto.setFcpAmount(theDao.getFcpAmount());
        argDto.setFcpSTAmount(theDao.getFcpSTAmount());
        argDto.setFcpSTRetAmount(theDao.getFcpSTRetAmount());
        argDto.setVTroco(theDao.getVTroco());
        IPafNfeIssuer issuer = argModel.getIssuer();
        // When an existing DTO is being filled, a null model issuer leaves the DTO's previous
        // issuer in place.
        if ((issuer != null))
        {
            argDto.setIssuer(MapperPafNfeIssuer.getInstance().modelToDto(issuer));
        }
        IPafNfeDestination destination = argModel.getDestination();
        if ((destination != null))
        {
            argDto.setDestination(MapperPafNfeDestination.getInstance().modelToDto(destination));
        }
        // Each child list is rebuilt from scratch and always set, even when empty. The DTO never
        // ends up with a null child list, and any previous DTO list is replaced rather than
        // merged.
        List<PafNfeItem> listPafNfeItem = new ArrayList<>();
        for (IPafNfeItem modelPafNfeItem : argModel.getDetails())
        {
            listPafNfeItem.add(MapperPafNfeItem.getInstance().modelToDto(modelPafNfeItem));
        }
        argDto.setDetails(listPafNfeItem);
        List<PafNfeTender> listPafNfeTender = new ArrayList<>();
        for (IPafNfeTender modelPafNfeTender : argModel.getTenders())
        {
            listPafNfeTender.add(MapperPafNfeTender.getInstance().modelToDto(modelPafNfeTender));
        }
        argDto.setTenders(listPafNfeTender);
        List<PafNfeTrans> listPafNfeTrans = new ArrayList<>();
        for (IPafNfeTrans modelPafNfeTrans : argModel.getTransactions())
        {
            listPafNfeTrans.add(MapperPafNfeTrans.getInstance().modelToDto(modelPafNfeTrans));
        }
        argDto.setTransactions(listPafNfeTrans);
        List<PafNfeProperty> listPafNfeProperty = new ArrayList<>();
        for (IPafNfeProperty modelPafNfeProperty : argModel.getProperties())
        {
            listPafNfeProperty.add(MapperPafNfeProperty.getInstance().modelToDto(modelPafNfeProperty));
        }
        argDto.setProperties(listPafNfeProperty);
        return argDto;
    }
}
