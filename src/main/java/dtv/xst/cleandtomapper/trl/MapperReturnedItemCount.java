/*
 * Maps a returned-item count and its list of properties between clean DTO and data model, in both
 * directions. The parent's six key fields and returned count are copied through its DAO. Each
 * property is mapped by the shared MapperReturnedItemCountProperty. Going to the model, old
 * property models are collected by id before the list is cleared and rebuilt from the DTO list, so
 * existing ones are reused and updated in place. Going to the DTO, each model property is
 * converted into a new list.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.ReturnedItemCount;
import dtv.xst.cleandto.trl.ReturnedItemCountProperty;
import dtv.xst.dao.trl.IReturnedItemCount;
import dtv.xst.dao.trl.IReturnedItemCountProperty;
import dtv.xst.dao.trl.ReturnedItemCountId;
import dtv.xst.dao.trl.ReturnedItemCountPropertyId;
import dtv.xst.dao.trl.impl.ReturnedItemCountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps ReturnedItemCount clean DTOs, with their properties, to and from their data models.
 *
 */
public class MapperReturnedItemCount extends AbstractCleanDTOMapper {

    /**
     * Single shared instance, created lazily and stored once by getInstance.
     */
    private static AtomicReference<MapperReturnedItemCount> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Singleton instance
     *
     * @return MapperReturnedItemCount
     */
    public static MapperReturnedItemCount getInstance() {
        // When two threads both find the slot empty, compareAndSet keeps the first mapper stored.
        // The other thread discards its own and returns the stored one.
        MapperReturnedItemCount mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReturnedItemCount();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    } // getInstance()

    /**
     * createModelId
     *
     * @param argDto
     * @return ReturnedItemCountId
     * @throws Exception
     */
    public ReturnedItemCountId createModelId(ReturnedItemCount argDto) throws Exception {
        // The key has no property code; it identifies the count record, and each property builds
        // its own longer key.
        ReturnedItemCountId id = new ReturnedItemCountId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        return id;
    } // createModelId()


    /**
     * dtoToModel
     *
     * @param argDto
     * @return IReturnedItemCount
     * @throws Exception
     */
    public IReturnedItemCount dtoToModel(ReturnedItemCount argDto)
          throws Exception {
       // Delegates with null model and id, so the key is built from the DTO and a model procured.
       return dtoToModel(argDto, null,null);
    } // dtoToModel()

    /**
     * dtoToModel
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IReturnedItemCount
     * @throws Exception
     */
    public IReturnedItemCount dtoToModel(
          ReturnedItemCount argDto,
          IReturnedItemCount argModel,
          ReturnedItemCountId argModelId)
          throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);
    } // dtoToModel()

    /**
     * DTO to model Implementation
     *
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return IReturnedItemCount
     * @throws Exception
     */
    protected IReturnedItemCount dtoToModelImpl(
          ReturnedItemCount argDto,
          IReturnedItemCount argModel,
          ReturnedItemCountId argModelId)
          throws Exception {
        // A null DTO returns null before any model or property list is touched.
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used as given; otherwise the DTO's key fields form it.
        ReturnedItemCountId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Only reached when no model was passed; a supplied model is updated in place.
            argModel = procureModel(modelId, IReturnedItemCount.class);
        }
        // Superclass mapping first; the DAO copies and property rebuild follow.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by ReturnedItemCountDAO, or the casts throw
        // ClassCastException.
        ReturnedItemCountDAO theDao =
             (ReturnedItemCountDAO)((IDataModelImpl)argModel).getDAO();

        // Key columns are taken from the DTO, so they follow the DTO even if argModelId was
        // different.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setReturnedCount(argDto.getReturnedCount());
        // existing property models are reused by id when the DTO properties are mapped back
        Map<ReturnedItemCountPropertyId, IReturnedItemCountProperty> mapOfReturnedItemCountPropertyModelsById =
             (Map<ReturnedItemCountPropertyId, IReturnedItemCountProperty>)argModel.getProperties().stream()
                   .collect(Collectors.toMap(
                         e -> ((ReturnedItemCountPropertyId) (e.getObjectId())),
                         e -> e));
        // The lookup map was built before this clear, so old models stay reachable by id; toMap
        // throws IllegalStateException if two existing properties share an id, before anything is
        // cleared. Example: model holds A and B, DTO holds B and C; B's old model is updated in
        // place, C is procured new, and A is not added back.
        argModel.getProperties().clear();
        // A null property list on the DTO would throw NullPointerException here.
        for (ReturnedItemCountProperty dtoReturnedItemCountProperty : argDto.getProperties()) {
            MapperReturnedItemCountProperty mapperReturnedItemCountProperty = MapperReturnedItemCountProperty.getInstance();
            // The id is built once and used both for the lookup and as the child's key, so the
            // child does not rebuild it.
            ReturnedItemCountPropertyId relModelId = mapperReturnedItemCountProperty.createModelId(dtoReturnedItemCountProperty);
            // A null lookup result makes the child mapper procure a new model for relModelId.
            IReturnedItemCountProperty modelReturnedItemCountProperty =
                   mapperReturnedItemCountProperty.dtoToModel(
                         dtoReturnedItemCountProperty,
                         mapOfReturnedItemCountPropertyModelsById.get(relModelId),
                         relModelId);
            // Properties are added back in the DTO list's order.
            argModel.addReturnedItemCountProperty(modelReturnedItemCountProperty);
        }
        return argModel;
    } // dtoToModelImpl


    /**
     * modelToDto
     *
     * @param argModel
     * @return ReturnedItemCount
     * @throws Exception
     */
    public ReturnedItemCount modelToDto(IReturnedItemCount argModel)
          throws Exception{
         return modelToDtoImpl(argModel, null);
    } // modelToDto()

    /**
     * modelToDtoImpl
     *
     * @param argModel
     * @param argDto
     * @return ReturnedItemCount
     * @throws Exception
     */
    protected ReturnedItemCount modelToDtoImpl(
          IReturnedItemCount argModel,
          ReturnedItemCount argDto)
          throws Exception{
        if (argModel == null) {
           return null;
        }
        if (argDto == null) {
           argDto = new ReturnedItemCount();
        }
        super.modelToDtoImpl(argModel, argDto);

        ReturnedItemCountDAO theDao =
              (ReturnedItemCountDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setReturnedCount(theDao.getReturnedCount());
        // The DTO always gets a new list, empty when the model has none, replacing any list it
        // held.
        List<ReturnedItemCountProperty> listReturnedItemCountProperty = new ArrayList<>();
        for (IReturnedItemCountProperty modelReturnedItemCountProperty : argModel.getProperties()) {
            listReturnedItemCountProperty.add(MapperReturnedItemCountProperty.getInstance()
                  .modelToDto(modelReturnedItemCountProperty));
        }
        argDto.setProperties(listReturnedItemCountProperty);
        return argDto;
    } // modelToDtoImpl



} // MapperReturnedItemCount
