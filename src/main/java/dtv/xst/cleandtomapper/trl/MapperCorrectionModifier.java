/*
 * Converts a correction-modifier DTO to its persistent model and back, including the DTO's list of
 * property children. The DTO-to-model path takes a key built from six line-item fields, obtains a
 * model for that key unless one is passed in, and lets the superclass handle shared state. It then
 * writes each column onto the model's DAO and rebuilds the property collection through the
 * property mapper singleton. The model-to-DTO path reads the same DAO columns back and maps each
 * child property the same way, keyed by the property mapper's own id, which adds a property code
 * to this key.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.CorrectionModifier;
import dtv.xst.cleandto.trl.CorrectionModifierProperty;
import dtv.xst.dao.trl.CorrectionModifierId;
import dtv.xst.dao.trl.CorrectionModifierPropertyId;
import dtv.xst.dao.trl.ICorrectionModifier;
import dtv.xst.dao.trl.ICorrectionModifierProperty;
import dtv.xst.dao.trl.impl.CorrectionModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCorrectionModifier extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; it is empty until the first getInstance call, then set once and
     * never cleared by this class.
     */
    private static AtomicReference<MapperCorrectionModifier> ATOMICINSTANCE =
        new AtomicReference<>();

    public static MapperCorrectionModifier getInstance() {
        // Lazy creation without locking: two threads may both build a mapper, but compareAndSet
        // stores only the first one, and the losing thread discards its own and returns the stored
        // instance, so every caller gets the same object.
        MapperCorrectionModifier mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCorrectionModifier();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public CorrectionModifierId createModelId(
        CorrectionModifier argDto) throws Exception {
        CorrectionModifierId id = new CorrectionModifierId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        return id;
    }

    public ICorrectionModifier dtoToModel(
        CorrectionModifier argDto) throws Exception {
        // Passing null for both model and id makes the implementation derive the key from the DTO
        // and obtain a model for it.
        return dtoToModel(argDto, null, null);
    }

    public ICorrectionModifier dtoToModel(CorrectionModifier argDto, ICorrectionModifier argModel, CorrectionModifierId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICorrectionModifier dtoToModelImpl(CorrectionModifier argDto, ICorrectionModifier argModel, CorrectionModifierId argModelId)
        throws Exception {
        // A null DTO yields null rather than an exception, so callers can pass a missing value
        // straight through.
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id wins over one derived from the DTO, but it only selects the model,
        // because the key columns below are still written from the DTO.
        CorrectionModifierId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ICorrectionModifier.class);
        }
        // The superclass runs on the resolved model and id before any column here is written, so
        // values set below overwrite anything it put in the same columns.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a CorrectionModifierDAO; any other
        // implementation fails here with a ClassCastException.
        CorrectionModifierDAO theDao = (CorrectionModifierDAO)((IDataModelImpl) argModel).getDAO();


        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());


        // These describe the line being corrected (its location, workstation, date, transaction
        // and line sequence) plus reason, notes, prices and tax, all copied as-is without checks.
        theDao.setOriginalRetailLocationId(argDto.getOriginalRetailLocationId());
        theDao.setOriginalWorkstationId(argDto.getOriginalWorkstationId());
        theDao.setOriginalBusinessDate(argDto.getOriginalBusinessDate());
        theDao.setOriginalTransactionSequence(argDto.getOriginalTransactionSequence());
        theDao.setOriginalRetailTransactionLineItemSequence(argDto.getOriginalRetailTransactionLineItemSequence());
        theDao.setReasonCode(argDto.getReasonCode());
        theDao.setNotes(argDto.getNotes());
        theDao.setOriginalBaseUnitPrice(argDto.getOriginalBaseUnitPrice());
        theDao.setOriginalBaseExtendedPrice(argDto.getOriginalBaseExtendedPrice());
        theDao.setOriginalUnitPrice(argDto.getOriginalUnitPrice());
        theDao.setOriginalExtendedPrice(argDto.getOriginalExtendedPrice());
        theDao.setOriginalTaxAmt(argDto.getOriginalTaxAmt());

        // Existing children are indexed by object id before the collection is cleared. A DTO
        // property whose derived key matches one of them keeps that model instance and is updated
        // in place, and children with no matching DTO property are not re-added. Collectors.toMap
        // throws IllegalStateException if two existing children share an id.
        Map<CorrectionModifierPropertyId, ICorrectionModifierProperty> mapOfCorrectionModifierPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CorrectionModifierPropertyId) e
            .getObjectId(), e -> e));
        argModel.getProperties().clear();

        // Children are re-added in the DTO's list order; an empty DTO list leaves the model with
        // no properties.
        for (CorrectionModifierProperty dtoCorrectionModifierProperty : argDto.getProperties()) {
            MapperCorrectionModifierProperty mapperCorrectionModifierProperty = MapperCorrectionModifierProperty.getInstance();
            CorrectionModifierPropertyId relModelId = mapperCorrectionModifierProperty.createModelId(dtoCorrectionModifierProperty);
            // A lookup miss passes null, so the property mapper obtains a fresh model for
            // relModelId.
            ICorrectionModifierProperty modelCorrectionModifierProperty = mapperCorrectionModifierProperty.dtoToModel(dtoCorrectionModifierProperty,
                        mapOfCorrectionModifierPropertyModelsById.get(relModelId), relModelId);
            argModel.addCorrectionModifierProperty(modelCorrectionModifierProperty);
        }
        return argModel;
    }

    public CorrectionModifier modelToDto(
        ICorrectionModifier argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CorrectionModifier modelToDtoImpl(ICorrectionModifier argModel, CorrectionModifier argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CorrectionModifier();
        }
        // The superclass fills its share of the DTO first; the fields below are then read straight
        // from the DAO.
        super.modelToDtoImpl(argModel, argDto);

        CorrectionModifierDAO theDao = (CorrectionModifierDAO)((IDataModelImpl) argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());


        argDto.setOriginalRetailLocationId(theDao.getOriginalRetailLocationId());
        argDto.setOriginalWorkstationId(theDao.getOriginalWorkstationId());
        argDto.setOriginalBusinessDate(theDao.getOriginalBusinessDate());
        argDto.setOriginalTransactionSequence(theDao.getOriginalTransactionSequence());
        argDto.setOriginalRetailTransactionLineItemSequence(theDao.getOriginalRetailTransactionLineItemSequence());
        argDto.setReasonCode(theDao.getReasonCode());
        argDto.setNotes(theDao.getNotes());
        argDto.setOriginalBaseUnitPrice(theDao.getOriginalBaseUnitPrice());
        argDto.setOriginalBaseExtendedPrice(theDao.getOriginalBaseExtendedPrice());
        argDto.setOriginalUnitPrice(theDao.getOriginalUnitPrice());
        argDto.setOriginalExtendedPrice(theDao.getOriginalExtendedPrice());
        argDto.setOriginalTaxAmt(theDao.getOriginalTaxAmt());

        // A new list is built on every call and replaces whatever property list argDto held,
        // following the model's iteration order.
        List<CorrectionModifierProperty> listCorrectionModifierProperty = new ArrayList<CorrectionModifierProperty>();
        for (ICorrectionModifierProperty modelCorrectionModifierProperty : argModel.getProperties()) {
            listCorrectionModifierProperty.add(MapperCorrectionModifierProperty.getInstance().modelToDto(modelCorrectionModifierProperty));
        }
        argDto.setProperties(listCorrectionModifierProperty);
        return argDto;
    }

}
