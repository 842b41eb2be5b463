/*
 * Converts a queued transaction record and its list of property children between clean DTO and
 * persistence model. Scalar fields are copied through the model's DAO, and each child is handed to
 * MapperPafNfeQueueTransProperty, both to build its id and to do the copy. On the way in, existing
 * child models are matched to DTO entries by id so they are updated rather than recreated, and the
 * model's child list is rebuilt from the DTO's entries. On the way out, every model child becomes
 * a new DTO in a fresh list.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTrans;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTransProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafNfeQueueTrans
    extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeQueueTrans>
            ATOMICINSTANCE = new AtomicReference<>();

    public static MapperPafNfeQueueTrans getInstance() {
        MapperPafNfeQueueTrans mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueTrans();
            // Losing the compareAndSet race means another thread already stored a mapper;
            // returning that one keeps a single shared instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The id holds the seven key fields; the inactive flag and the property list are not part of
     * it.
     */
    public PafNfeQueueTransId createModelId(PafNfeQueueTrans argDto)
            throws Exception {
        PafNfeQueueTransId id = new PafNfeQueueTransId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        return id;
    }

    public IPafNfeQueueTrans dtoToModel(PafNfeQueueTrans argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafNfeQueueTrans dtoToModel(PafNfeQueueTrans argDto,
            IPafNfeQueueTrans argModel,
            PafNfeQueueTransId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unused")
    protected IPafNfeQueueTrans dtoToModelImpl(PafNfeQueueTrans argDto,
            IPafNfeQueueTrans argModel,
            PafNfeQueueTransId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // When a caller passes an id it is used unchanged, though the DAO key fields below are
        // still copied from the DTO.
        PafNfeQueueTransId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IPafNfeQueueTrans.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts need an IDataModelImpl backed by a PafNfeQueueTransDAO; anything else throws
        // ClassCastException.
        PafNfeQueueTransDAO theDao = (PafNfeQueueTransDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionWorkstationId(argDto.getTransactionWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setInactive(argDto.getInactive());

        // Indexes current children by object id before the list is cleared; built after the clear,
        // every lookup would miss and each child would be recreated. Two children with equal ids
        // make Collectors.toMap throw IllegalStateException.
        Map<PafNfeQueueTransPropertyId,IPafNfeQueueTransProperty> mapOfPafNfeQueueTransPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeQueueTransPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // A null property list on the DTO throws NullPointerException at this loop; an empty one
        // adds nothing after the clear.
        for (PafNfeQueueTransProperty dtoPafNfeQueueTransProperty :
                argDto.getProperties()) {
            MapperPafNfeQueueTransProperty mapperPafNfeQueueTransProperty = MapperPafNfeQueueTransProperty.getInstance();
            // This id serves both as the map key and as the model id handed down, so the child
            // mapper does not build it again.
            PafNfeQueueTransPropertyId relModelId = mapperPafNfeQueueTransProperty.createModelId(dtoPafNfeQueueTransProperty);
            // For example, with existing children for property codes A and B and DTO entries for B
            // and C, B's model is found and updated in place, C finds nothing so a new model is
            // procured, and A is not added back.
            IPafNfeQueueTransProperty modelPafNfeQueueTransProperty = mapperPafNfeQueueTransProperty.dtoToModel(dtoPafNfeQueueTransProperty, mapOfPafNfeQueueTransPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafNfeQueueTransProperty(modelPafNfeQueueTransProperty);
        }

        return argModel;
    }

    public PafNfeQueueTrans modelToDto(IPafNfeQueueTrans argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    @SuppressWarnings("unused")
    protected PafNfeQueueTrans modelToDtoImpl(IPafNfeQueueTrans argModel,
            PafNfeQueueTrans argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeQueueTrans();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeQueueTransDAO theDao = (PafNfeQueueTransDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionWorkstationId(theDao.getTransactionWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setInactive(theDao.getInactive());

        // A new list is always built and set, replacing any list a supplied DTO held; it has one
        // DTO per model child in the model's iteration order.
        List<PafNfeQueueTransProperty> listPafNfeQueueTransProperty = new ArrayList<>();
        for (IPafNfeQueueTransProperty modelPafNfeQueueTransProperty :
                argModel.getProperties()) {
            listPafNfeQueueTransProperty.add(MapperPafNfeQueueTransProperty.getInstance().modelToDto(modelPafNfeQueueTransProperty));
        }
        argDto.setProperties(listPafNfeQueueTransProperty);

        return argDto;
    }
}
