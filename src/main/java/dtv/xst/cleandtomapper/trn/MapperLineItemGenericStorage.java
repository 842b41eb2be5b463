package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.LineItemGenericStorage;
import dtv.xst.cleandto.trn.LineItemGenericStorageProperty;
import dtv.xst.dao.trn.ILineItemGenericStorage;
import dtv.xst.dao.trn.ILineItemGenericStorageProperty;
import dtv.xst.dao.trn.LineItemGenericStorageId;
import dtv.xst.dao.trn.LineItemGenericStoragePropertyId;
import dtv.xst.dao.trn.impl.LineItemGenericStorageDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a line item generic storage record, with its child properties, between the clean dto and
 * the data model.
 */
public class MapperLineItemGenericStorage extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperLineItemGenericStorage> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperLineItemGenericStorage getInstance() {
        MapperLineItemGenericStorage mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperLineItemGenericStorage();
            // If another thread set the instance first, this thread's new mapper is dropped and
            // the stored one is returned, so only one instance is ever shared.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * Creates the model id from the key fields of the dto.
     *
     * @param argDto LineItemGenericStorage dto
     * @return id of the model
     */
    public LineItemGenericStorageId createModelId(
            LineItemGenericStorage argDto)
            throws Exception {
        // The id holds the six key fields also copied onto the DAO below; a dto with different key
        // values yields a different model identity.
        LineItemGenericStorageId id = new LineItemGenericStorageId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLineItemSequence(argDto.getLineItemSequence());
        return id;
    }

    /**
     * Creates an ILineItemGenericStorage model from LineItemGenericStorage dto.
     *
     * @param argDto LineItemGenericStorage dto
     * @return ILineItemGenericStorage model
     */
    public ILineItemGenericStorage dtoToModel(LineItemGenericStorage argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Creates an ILineItemGenericStorage model from LineItemGenericStorage dto.
     *
     * @param argDto      LineItemGenericStorage dto
     * @param argModel    ILineItemGenericStorage model to modify (can be null)
     * @param argModelId  id of the model (can be null)
     * @return ILineItemGenericStorage model
     */
    public ILineItemGenericStorage dtoToModel(LineItemGenericStorage argDto,
            ILineItemGenericStorage argModel,
            LineItemGenericStorageId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Creates an ILineItemGenericStorage model from LineItemGenericStorage dto.
     *
     * @param argDto      LineItemGenericStorage dto
     * @param argModel    ILineItemGenericStorage model to modify (can be null)
     * @param argModelId  id of the model (can be null)
     * @return ILineItemGenericStorage model
     */
    protected ILineItemGenericStorage dtoToModelImpl(
            LineItemGenericStorage argDto, ILineItemGenericStorage argModel,
            LineItemGenericStorageId argModelId) throws Exception {
        ILineItemGenericStorage model = null;

        // A null dto maps to null, and no model is procured.
        if (argDto == null) return model;

        LineItemGenericStorageId modelId =
                argModelId != null ? argModelId : createModelId(argDto);
        model = argModel;
        // Only when no model is passed is one procured by id; a passed model is updated in place,
        // so it should already match the id.
        if (model == null) {
            model = (ILineItemGenericStorage) procureModel(modelId,
                    ILineItemGenericStorage.class);
        }
        super.dtoToModelImpl(argDto, model, modelId);

        LineItemGenericStorageDAO theDao = ((IDataModelImpl<LineItemGenericStorageDAO>)model).getDAO();

        // The key fields are copied again onto the DAO, so the DAO's keys follow the dto even when
        // the model was passed in under another id.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setLineItemSequence(argDto.getLineItemSequence());
        theDao.setDataStorage(argDto.getDataStorage());

        // Convert existing model child collection properties to a map of child models keyed by id.
        Map<LineItemGenericStoragePropertyId, ILineItemGenericStorageProperty> mapOfLineItemGenericStoragePropertyModelsById =
                model.getProperties().stream().collect(
                        Collectors.toMap(e -> (LineItemGenericStoragePropertyId) e.getObjectId(), e -> e));
        // Clear collection as we will be adding back all child models from the dto.
        model.getProperties().clear();

        // A child whose id matches an existing one updates that model object; an unmatched child
        // is procured new. With existing ids A and B and dto ids B and C, B is reused, C is new
        // and A is removed.
        for (LineItemGenericStorageProperty dtoLineItemGenericStorageProperty : argDto.getProperties()) {
            MapperLineItemGenericStorageProperty mapperLineItemGenericStorageProperty =
                    MapperLineItemGenericStorageProperty.getInstance();
            // The child id is built here and passed down so the same id is used for the lookup and
            // for the child mapping.
            LineItemGenericStoragePropertyId relModelId =
                    mapperLineItemGenericStorageProperty.createModelId(
                            dtoLineItemGenericStorageProperty);
            ILineItemGenericStorageProperty modelLineItemGenericStorageProperty =
                    mapperLineItemGenericStorageProperty.dtoToModel(
                            dtoLineItemGenericStorageProperty,
                            mapOfLineItemGenericStoragePropertyModelsById.get(relModelId),
                            relModelId);
            model.addLineItemGenericStorageProperty(modelLineItemGenericStorageProperty);
        }

        return model;
    }

    /**
     * Creates a LineItemGenericStorage dto from an ILineItemGenericStorage model.
     *
     * @param argModel ILineItemGenericStorage model
     * @return LineItemGenericStorage dto
     */
    public LineItemGenericStorage modelToDto(ILineItemGenericStorage argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Creates a LineItemGenericStorage dto from an ILineItemGenericStorage model.
     *
     * @param argModel  ILineItemGenericStorage model
     * @param argDto    LineItemGenericStorage dto to modify (can be null)
     * @return LineItemGenericStorage dto
     */
    protected LineItemGenericStorage modelToDtoImpl(
            ILineItemGenericStorage argModel, LineItemGenericStorage argDto)
            throws Exception {
        if (argModel == null) return null;
        if (argDto == null) argDto = new LineItemGenericStorage();

        super.modelToDtoImpl(argModel, argDto);

        LineItemGenericStorageDAO theDao = ((IDataModelImpl<LineItemGenericStorageDAO>)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setLineItemSequence(theDao.getLineItemSequence());
        argDto.setDataStorage(theDao.getDataStorage());

        // A fresh list replaces the dto's properties, so properties already on a passed dto are
        // discarded, not merged.
        List<LineItemGenericStorageProperty> listLineItemGenericStorageProperty = new ArrayList<LineItemGenericStorageProperty>();
        for (ILineItemGenericStorageProperty modelLineItemGenericStorageProperty :
                argModel.getProperties()) {
            listLineItemGenericStorageProperty.add(
                    MapperLineItemGenericStorageProperty.getInstance().modelToDto(modelLineItemGenericStorageProperty));
        }
        argDto.setProperties(listLineItemGenericStorageProperty);

        return argDto;
    }

}
