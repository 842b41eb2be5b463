package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.LineItemGenericStorageProperty;
import dtv.xst.dao.trn.ILineItemGenericStorageProperty;
import dtv.xst.dao.trn.LineItemGenericStoragePropertyId;
import dtv.xst.dao.trn.impl.LineItemGenericStoragePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps one line item generic storage property between its clean dto and the data model; it is the
 * child mapper used by MapperLineItemGenericStorage.
 */
public class MapperLineItemGenericStorageProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperLineItemGenericStorageProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperLineItemGenericStorageProperty getInstance() {
        MapperLineItemGenericStorageProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperLineItemGenericStorageProperty();
            // Only the mapper that wins the compare-and-set is kept; a losing thread returns the
            // stored instance, so callers always share one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * Creates the model id from the key fields of the dto.
     *
     * @param argDto LineItemGenericStorageProperty dto
     * @return id of the model
     */
    public LineItemGenericStoragePropertyId createModelId(
            LineItemGenericStorageProperty argDto)
            throws Exception {
        // The id is the parent's six line item key fields plus the property code, so two
        // properties on the same line item with the same code get the same id.
        LineItemGenericStoragePropertyId id = new LineItemGenericStoragePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLineItemSequence(argDto.getLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Creates an ILineItemGenericStorageProperty model from LineItemGenericStorageProperty dto.
     *
     * @param argDto LineItemGenericStorageProperty dto
     * @return ILineItemGenericStorageProperty model
     */
    public ILineItemGenericStorageProperty dtoToModel(
            LineItemGenericStorageProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Creates an ILineItemGenericStorageProperty model from LineItemGenericStorageProperty dto.
     *
     * @param argDto      LineItemGenericStorageProperty dto
     * @param argModel    ILineItemGenericStorageProperty model to modify (can be null)
     * @param argModelId  id of the model (can be null)
     * @return ILineItemGenericStorageProperty model
     */
    public ILineItemGenericStorageProperty dtoToModel(
            LineItemGenericStorageProperty argDto,
            ILineItemGenericStorageProperty argModel,
            LineItemGenericStoragePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Creates an ILineItemGenericStorageProperty model from LineItemGenericStorageProperty dto.
     *
     * @param argDto      LineItemGenericStorageProperty dto
     * @param argModel    ILineItemGenericStorageProperty model to modify (can be null)
     * @param argModelId  id of the model (can be null)
     * @return ILineItemGenericStorageProperty model
     */
    protected ILineItemGenericStorageProperty dtoToModelImpl(
            LineItemGenericStorageProperty argDto,
            ILineItemGenericStorageProperty argModel,
            LineItemGenericStoragePropertyId argModelId) throws Exception {
        ILineItemGenericStorageProperty model = null;

        // A null dto maps to null, and no model is procured.
        if (argDto == null) return model;

        LineItemGenericStoragePropertyId modelId =
                argModelId != null ? argModelId : createModelId(argDto);
        model = argModel;
        // A passed model is reused as is; a model is procured by id only when none is passed.
        if (model == null) {
            model = (ILineItemGenericStorageProperty) procureModel(modelId,
                    ILineItemGenericStorageProperty.class);
        }
        super.dtoToModelImpl(argDto, model, modelId);

        LineItemGenericStoragePropertyDAO theDao = ((IDataModelImpl<LineItemGenericStoragePropertyDAO>)model).getDAO();

        // The key fields, property code included, are copied onto the DAO even for a reused model,
        // so the DAO keys always come from the dto.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setLineItemSequence(argDto.getLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied whatever the type, so any value the dto
        // leaves null is set to null on the DAO.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return model;
    }

    /**
     * Creates a LineItemGenericStorageProperty dto from an ILineItemGenericStorageProperty model.
     *
     * @param argModel ILineItemGenericStorageProperty model
     * @return LineItemGenericStorageProperty dto
     */
    public LineItemGenericStorageProperty modelToDto(
            ILineItemGenericStorageProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Creates a LineItemGenericStorageProperty dto from an ILineItemGenericStorageProperty model.
     *
     * @param argModel  ILineItemGenericStorageProperty model
     * @param argDto    LineItemGenericStorageProperty dto to modify (can be null)
     * @return LineItemGenericStorageProperty dto
     */
    protected LineItemGenericStorageProperty modelToDtoImpl(
            ILineItemGenericStorageProperty argModel,
            LineItemGenericStorageProperty argDto) throws Exception {
        if (argModel == null) return null;
        // A null target dto means a new one is filled; otherwise the passed dto is updated in
        // place.
        if (argDto == null) argDto = new LineItemGenericStorageProperty();

        super.modelToDtoImpl(argModel, argDto);

        LineItemGenericStoragePropertyDAO theDao = ((IDataModelImpl<LineItemGenericStoragePropertyDAO>)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setLineItemSequence(theDao.getLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        // Each value field is copied as stored, without regard to the type.
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
