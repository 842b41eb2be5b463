/*
 * Copies an NFe queue tender record and its property children between the clean DTO and the data
 * model, in both directions. On the way in, dtoToModelImpl finds the model key, gets a model when
 * none is given, writes every scalar field onto the model's DAO, then rebuilds the property list
 * through MapperPafNfeQueueTenderProperty. It matches children by id so existing child models are
 * updated in place. On the way out, modelToDtoImpl reads the same fields from the DAO and maps
 * each child back to a DTO. Callers get the one shared instance through getInstance.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTender;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTenderProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTenderProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTenderId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTenderPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTenderDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* MapperPafNfeQueueTender Class for mapping between Clean DTO and DataModel
*
*/

public class MapperPafNfeQueueTender extends AbstractCleanDTOMapper {
    
    /**
     * Holds the shared mapper; it starts empty and is set once by getInstance, never cleared.
     */
    private static AtomicReference<MapperPafNfeQueueTender> ATOMICINSTANCE = new AtomicReference<MapperPafNfeQueueTender>();

    /** Returns an instance of this mapper */
    public static MapperPafNfeQueueTender getInstance() {
        MapperPafNfeQueueTender mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueTender();
            // When two threads race here, only one compareAndSet succeeds; the loser drops its own
            // new mapper and returns the winner's, so every caller ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates an instance of PafNfeQueueTenderId and sets its fields from dto
    * 
    * @param argDto Clean DTO used to create our modelId
    * 
    * @return PafNfeQueueTenderId modelId
    * 
    */
    public PafNfeQueueTenderId createModelId(PafNfeQueueTender argDto) throws Exception {
        // The key is built from six DTO fields; all six must match for a stored record to be
        // treated as the same one.
        PafNfeQueueTenderId id = new PafNfeQueueTenderId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setSequence(argDto.getSequence());
        id.setTenderId(argDto.getTenderId());
        return id;
    }

    /**
    * Transforms a PafNfeQueueTender DTO to an IPafNfeQueueTender Model
    * 
    * @param argDto PafNfeQueueTender to be transformed
    * 
    * @return IPafNfeQueueTender Model from argDto
    * 
    */
    public IPafNfeQueueTender dtoToModel(PafNfeQueueTender argDto) throws Exception {
        // Passing null for both model and id makes dtoToModelImpl derive the key from the DTO and
        // procure the model itself.
        return dtoToModel(argDto, null, null);
    }

    /**
    * Transforms a PafNfeQueueTender DTO to an IPafNfeQueueTender Model
    * 
    * @param argDto PafNfeQueueTender to be transformed
    * @param argModel IPafNfeQueueTender to be copied into
    * 
    * @return IPafNfeQueueTender Model from argDto
    * 
    */
    public IPafNfeQueueTender dtoToModel(PafNfeQueueTender argDto, IPafNfeQueueTender argModel, PafNfeQueueTenderId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Transforms a PafNfeQueueTender DTO to an IPafNfeQueueTender Model
    * 
    * @param argDto PafNfeQueueTender to be transformed
    * 
    * @return IPafNfeQueueTender Model from argDto
    * 
    */
    protected IPafNfeQueueTender dtoToModelImpl(PafNfeQueueTender argDto, IPafNfeQueueTender argModel, PafNfeQueueTenderId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence over the DTO's key fields, which are still copied
        // onto the DAO below.
        PafNfeQueueTenderId modelId = (argModelId!=null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IPafNfeQueueTender.class);
        }
        // The superclass runs before the DAO fields are written, so the values set below are the
        // last ones written for these fields.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must implement IDataModelImpl and carry a PafNfeQueueTenderDAO, or these casts
        // throw ClassCastException.
        PafNfeQueueTenderDAO theDao = (PafNfeQueueTenderDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setSequence(argDto.getSequence());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setFiscalTenderId(argDto.getFiscalTenderId());
        theDao.setAmount(argDto.getAmount());
        theDao.setCardNetworkId(argDto.getCardNetworkId());
        theDao.setCardTaxId(argDto.getCardTaxId());
        theDao.setCardAuthNumber(argDto.getCardAuthNumber());
        theDao.setCardType(argDto.getCardType());
        theDao.setCardTraceNumber(argDto.getCardTraceNumber());
        theDao.setCardIntegrationMode(argDto.getCardIntegrationMode());
        theDao.setCardInstallments(argDto.getCardInstallments());
        // The existing children are indexed by object id before the list is cleared, so their
        // models can be reused. Collectors.toMap throws IllegalStateException if two children
        // share an id.
        Map<PafNfeQueueTenderPropertyId, IPafNfeQueueTenderProperty> mapOfPafNfeQueueTenderPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap((e -> ((PafNfeQueueTenderPropertyId)e.getObjectId())), e -> e));
        // After clearing, only children present in the DTO are added back. If the model held
        // properties A and B and the DTO lists A and C, A's model is reused, C is newly procured,
        // and B is gone.
        argModel.getProperties().clear();
        for (PafNfeQueueTenderProperty dtoPafNfeQueueTenderProperty : argDto.getProperties()) {
        	MapperPafNfeQueueTenderProperty mapperPafNfeQueueTenderProperty = MapperPafNfeQueueTenderProperty.getInstance();
            PafNfeQueueTenderPropertyId relModelId = mapperPafNfeQueueTenderProperty.createModelId(dtoPafNfeQueueTenderProperty);
            // An id with no existing child looks up null here, so the child mapper procures a new
            // model for it.
            IPafNfeQueueTenderProperty modelPafNfeQueueTenderProperty = mapperPafNfeQueueTenderProperty.dtoToModel(dtoPafNfeQueueTenderProperty,  mapOfPafNfeQueueTenderPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafNfeQueueTenderProperty(modelPafNfeQueueTenderProperty);
        }
    	return argModel;
    }

    /**
    * Transforms a IPafNfeQueueTender Model to a PafNfeQueueTender DTO
    * 
    * @param argModel IPafNfeQueueTender to be transformed
    * 
    * @return PafNfeQueueTender DTO from argModel
    * 
    */
    public PafNfeQueueTender modelToDto(IPafNfeQueueTender argModel) throws Exception {
        // A null DTO argument means a new PafNfeQueueTender is always created when the model is
        // not null.
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Transforms a IPafNfeQueueTender Model to a PafNfeQueueTender DTO
    * 
    * @param argModel IPafNfeQueueTender to be transformed
    * 
    * @return PafNfeQueueTender DTO from argModel
    * 
    */
    protected PafNfeQueueTender modelToDtoImpl(IPafNfeQueueTender argModel, PafNfeQueueTender argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // A DTO passed in is filled in place rather than replaced.
        if (argDto == null) {
            argDto = new PafNfeQueueTender();
        }
        // The superclass copy runs first; the field setters that follow overwrite any of the same
        // fields.
        super.modelToDtoImpl(argModel, argDto); 
        PafNfeQueueTenderDAO theDao = (PafNfeQueueTenderDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setSequence(theDao.getSequence());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setFiscalTenderId(theDao.getFiscalTenderId());
        argDto.setAmount(theDao.getAmount());
        argDto.setCardNetworkId(theDao.getCardNetworkId());
        argDto.setCardTaxId(theDao.getCardTaxId());
        argDto.setCardAuthNumber(theDao.getCardAuthNumber());
        argDto.setCardType(theDao.getCardType());
        argDto.setCardTraceNumber(theDao.getCardTraceNumber());
        argDto.setCardIntegrationMode(theDao.getCardIntegrationMode());
        argDto.setCardInstallments(theDao.getCardInstallments());
        // The property list is built fresh in the model's iteration order and replaces whatever
        // list the DTO held; a model with no properties yields an empty list, not null.
        List<PafNfeQueueTenderProperty> listPafNfeQueueTenderProperty = new ArrayList<PafNfeQueueTenderProperty>();
        for (IPafNfeQueueTenderProperty modelPafNfeQueueTenderProperty : argModel.getProperties()) {
            listPafNfeQueueTenderProperty.add(MapperPafNfeQueueTenderProperty.getInstance().modelToDto(modelPafNfeQueueTenderProperty));
        }
        argDto.setProperties(listPafNfeQueueTenderProperty);
        return argDto;
    }
}
