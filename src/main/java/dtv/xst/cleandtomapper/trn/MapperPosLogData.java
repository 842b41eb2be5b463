package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.PosLogData;
import dtv.xst.cleandto.trn.PosLogDataProperty;
import dtv.xst.dao.trn.IPosLogData;
import dtv.xst.dao.trn.IPosLogDataProperty;
import dtv.xst.dao.trn.PosLogDataId;
import dtv.xst.dao.trn.PosLogDataPropertyId;
import dtv.xst.dao.trn.impl.PosLogDataDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps PosLog data with its child properties between the clean dto and the data model.
 */
public class MapperPosLogData extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPosLogData> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperPosLogData getInstance() {
        MapperPosLogData mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPosLogData();
            // A thread that loses the race returns the stored instance, so every caller shares one
            // mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * Creates the model id from the key fields of the dto.
     *
     * @param argDto PosLogData dto
     * @return id of the model
     */
    public PosLogDataId createModelId(
            PosLogData argDto)
            throws Exception {
        // The id is the five transaction key fields, so there is one PosLog data record per
        // transaction.
        PosLogDataId id = new PosLogDataId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        return id;
    }

    /**
     * Creates an IPosLogData model from PosLogData dto.
     *
     * @param argDto PosLogData dto
     * @return IPosLogData model
     */
    public IPosLogData dtoToModel(PosLogData argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Creates an IPosLogData model from PosLogData dto.
     *
     * @param argDto      PosLogData dto
     * @param argModel    IPosLogData model to modify (can be null)
     * @param argModelId  id of the model (can be null)
     * @return IPosLogData model
     */
    public IPosLogData dtoToModel(PosLogData argDto,
            IPosLogData argModel,
            PosLogDataId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Creates an IPosLogData model from PosLogData dto.
     *
     * @param argDto      PosLogData dto
     * @param argModel    IPosLogData model to modify (can be null)
     * @param argModelId  id of the model (can be null)
     * @return IPosLogData model
     */
    protected IPosLogData dtoToModelImpl(
            PosLogData argDto, IPosLogData argModel,
            PosLogDataId argModelId) throws Exception {
        IPosLogData model = null;

        // A null dto maps to null, and no model is procured.
        if (argDto == null) return model;

        PosLogDataId modelId =
                argModelId != null ? argModelId : createModelId(argDto);
        model = argModel;
        // A passed model is updated in place; a model is procured by id only when none is passed.
        if (model == null) {
            model = (IPosLogData) procureModel(modelId,
                    IPosLogData.class);
        }
        super.dtoToModelImpl(argDto, model, modelId);

        PosLogDataDAO theDao = ((IDataModelImpl<PosLogDataDAO>)model).getDAO();

        // Key fields are copied onto the DAO from the dto even for a reused model.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        // The PosLog bytes are passed straight through from the dto to the DAO.
        theDao.setPoslogBytes(argDto.getPoslogBytes());

        // Convert existing model child collection properties to a map of child models keyed by id.
        Map<PosLogDataPropertyId, IPosLogDataProperty> mapOfPosLogDataPropertyModelsById =
                model.getProperties().stream().collect(
                        Collectors.toMap(e -> (PosLogDataPropertyId) e.getObjectId(), e -> e));
        // Clear collection as we will be adding back all child models from the dto.
        model.getProperties().clear();

        // Matching children are updated in place, unmatched ones are procured new, and model
        // children missing from the dto are dropped by the clear above.
        for (PosLogDataProperty dtoPosLogDataProperty : argDto.getProperties()) {
            MapperPosLogDataProperty mapperPosLogDataProperty =
                    MapperPosLogDataProperty.getInstance();
            PosLogDataPropertyId relModelId =
                    mapperPosLogDataProperty.createModelId(
                            dtoPosLogDataProperty);
            IPosLogDataProperty modelPosLogDataProperty =
                    mapperPosLogDataProperty.dtoToModel(
                            dtoPosLogDataProperty,
                            mapOfPosLogDataPropertyModelsById.get(relModelId),
                            relModelId);
            model.addPosLogDataProperty(modelPosLogDataProperty);
        }

        return model;
    }

    /**
     * Creates a PosLogData dto from an IPosLogData model.
     *
     * @param argModel IPosLogData model
     * @return PosLogData dto
     */
    public PosLogData modelToDto(IPosLogData argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Creates a PosLogData dto from an IPosLogData model.
     *
     * @param argModel  IPosLogData model
     * @param argDto    PosLogData dto to modify (can be null)
     * @return PosLogData dto
     */
    protected PosLogData modelToDtoImpl(
            IPosLogData argModel, PosLogData argDto)
            throws Exception {
        if (argModel == null) return null;
        if (argDto == null) argDto = new PosLogData();

        super.modelToDtoImpl(argModel, argDto);

        PosLogDataDAO theDao = ((IDataModelImpl<PosLogDataDAO>)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setPoslogBytes(theDao.getPoslogBytes());

        // A fresh list replaces the dto's properties, so properties already on a passed dto are
        // discarded, not merged.
        List<PosLogDataProperty> listPosLogDataProperty = new ArrayList<PosLogDataProperty>();
        for (IPosLogDataProperty modelPosLogDataProperty :
                argModel.getProperties()) {
            listPosLogDataProperty.add(
                    MapperPosLogDataProperty.getInstance().modelToDto(modelPosLogDataProperty));
        }
        argDto.setProperties(listPosLogDataProperty);

        return argDto;
    }

}
