/*
 * Maps a FifoDetail DTO to its IFifoDetail model and back, through the model's FifoDetailDAO. The
 * DTO-to-model direction resolves a six-part key, obtains or updates the model, and overwrites its
 * DAO fields. It then rebuilds the property collection, matching each DTO property to an existing
 * property model by id through MapperFifoDetailProperty. The reverse direction copies the same
 * fields onto a DTO and converts every property model with the same helper mapper.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.FifoDetail;
import dtv.xst.cleandto.rpt.FifoDetailProperty;
import dtv.xst.dao.rpt.FifoDetailId;
import dtv.xst.dao.rpt.FifoDetailPropertyId;
import dtv.xst.dao.rpt.IFifoDetail;
import dtv.xst.dao.rpt.IFifoDetailProperty;
import dtv.xst.dao.rpt.impl.FifoDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperFifoDetail extends AbstractCleanDTOMapper {

   /**
    * Stays empty until the first getInstance call publishes a mapper; after that it always holds
    * that one instance.
    */
   private static AtomicReference<MapperFifoDetail> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperFifoDetail getInstance() {
      MapperFifoDetail mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         // Could be two mappers but thats ok really as its stateless
         mapper = new MapperFifoDetail();
         // When the compare-and-set fails, a concurrent caller has already published its mapper.
         // That one is returned so no two callers keep different instances.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }


   /**
    * The key adds invctl doc id and invctl doc line number to the four fields Fifo uses. A DTO
    * missing either field yields an id with those parts unset, not an error here.
    */
   public FifoDetailId createModelId(FifoDetail argDto) throws Exception {
      FifoDetailId id = new FifoDetailId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setItemId(argDto.getItemId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setInvctlDocId(argDto.getInvctlDocId());
      id.setInvctlDocLineNbr(argDto.getInvctlDocLineNbr());
      id.setUserName(argDto.getUserName());
      return id;
   }


   /**
    * Creates the Model from the given DTO
    */
   public IFifoDetail dtoToModel(FifoDetail argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Creates the Model from the given DTO, or updates args Model if not null
    */
   public IFifoDetail dtoToModel(FifoDetail argDto, IFifoDetail argModel, FifoDetailId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }


   protected IFifoDetail dtoToModelImpl(FifoDetail argDto, IFifoDetail argModel, FifoDetailId argModelId) throws Exception {
      // A null DTO leaves argModel untouched and returns null, even when a model was passed in.
      if (argDto == null) {
         return null;
      }

      // A supplied id takes priority and is handed to procureModel and the superclass unchanged.
      // The DAO key fields set below are still copied from the DTO.
      FifoDetailId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = procureModel(modelId, dtv.xst.dao.rpt.IFifoDetail.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);

      // getDAO's result is cast to FifoDetailDAO via Object. Any other DAO type, or a model that
      // is not an IDataModelImpl, ends in ClassCastException.
      FifoDetailDAO theDao = (FifoDetailDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setItemId(argDto.getItemId());
      theDao.setDescription(argDto.getDescription());
      theDao.setStyleId(argDto.getStyleId());
      theDao.setStyleDesc(argDto.getStyleDesc());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setStoreName(argDto.getStoreName());
      theDao.setInvctlDocId(argDto.getInvctlDocId());
      theDao.setInvctlDocLineNbr(argDto.getInvctlDocLineNbr());
      theDao.setUserName(argDto.getUserName());
      theDao.setInvctlDocCreateDate(argDto.getInvctlDocCreateDate());
      theDao.setUnitCount(argDto.getUnitCount());
      theDao.setCurrentUnitCount(argDto.getCurrentUnitCount());
      theDao.setUnitCost(argDto.getUnitCost());
      theDao.setUnitCountA(argDto.getUnitCountA());
      theDao.setCurrentCost(argDto.getCurrentCost());
      theDao.setComment(argDto.getComment());
      theDao.setPendingCount(argDto.getPendingCount());

      // Get a map of the existing properties by id for efficiency
      Map<FifoDetailPropertyId, IFifoDetailProperty> mapOfFifoDetailPropertyModelsById = 
               argModel.getProperties().stream()
               .collect(Collectors.toMap(e -> (FifoDetailPropertyId) e.getObjectId(), e -> e));
      // Clearing after the map is built means only properties named in the DTO return to the
      // model, in DTO order. Example: the model has X and Y, the DTO has Y. Y's existing model is
      // updated and re-added, and X is gone from the list. Duplicate ids among existing properties
      // make toMap throw IllegalStateException.
      argModel.getProperties().clear();

      for (FifoDetailProperty dtoFifoDetailProperty : argDto.getProperties()) {

         MapperFifoDetailProperty mapperFifoDetailProperty = MapperFifoDetailProperty.getInstance();

         // This id is built once and used both to find a matching existing model and as the id for
         // a new one, so the helper does not rebuild it.
         FifoDetailPropertyId relModelId = mapperFifoDetailProperty.createModelId(dtoFifoDetailProperty);

         // The map returns null when no existing property has this id, and the helper then
         // procures a new model.
         IFifoDetailProperty modelFifoDetailProperty = mapperFifoDetailProperty.dtoToModel(dtoFifoDetailProperty,
            mapOfFifoDetailPropertyModelsById.get(relModelId), relModelId);

         argModel.addFifoDetailProperty(modelFifoDetailProperty);
      }

      return argModel;
   }


   /**
    * For Dto<->Model methods passing more than just top model obj, the method
    * implementation is in Impl form, so forsubclassing if needed.
    */

   /**
    * Creates the DTO from the given Model
    */
   public FifoDetail modelToDto(IFifoDetail argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Creates the DTO from the given Model, or updates args DTO if not null
    */
   protected FifoDetail modelToDtoImpl(IFifoDetail argModel, FifoDetail argDto) throws Exception {
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = new FifoDetail();
      }
      // Runs before the field copy, so the values set below win over any the superclass step wrote
      // to the same DTO fields.
      super.modelToDtoImpl(argModel, argDto);

      FifoDetailDAO theDao = (FifoDetailDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setItemId(theDao.getItemId());
      argDto.setDescription(theDao.getDescription());
      argDto.setStyleId(theDao.getStyleId());
      argDto.setStyleDesc(theDao.getStyleDesc());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setStoreName(theDao.getStoreName());
      argDto.setInvctlDocId(theDao.getInvctlDocId());
      argDto.setInvctlDocLineNbr(theDao.getInvctlDocLineNbr());
      argDto.setUserName(theDao.getUserName());
      argDto.setInvctlDocCreateDate(theDao.getInvctlDocCreateDate());
      argDto.setUnitCount(theDao.getUnitCount());
      argDto.setCurrentUnitCount(theDao.getCurrentUnitCount());
      argDto.setUnitCost(theDao.getUnitCost());
      argDto.setUnitCountA(theDao.getUnitCountA());
      argDto.setCurrentCost(theDao.getCurrentCost());
      argDto.setComment(theDao.getComment());
      argDto.setPendingCount(theDao.getPendingCount());

      // Always a new list, so the DTO never keeps stale properties. An empty model collection
      // gives an empty list.
      List<FifoDetailProperty> listFifoDetailProperty = new ArrayList<FifoDetailProperty>();

      for (IFifoDetailProperty modelFifoDetailProperty : argModel.getProperties()) {
         listFifoDetailProperty.add(MapperFifoDetailProperty.getInstance().modelToDto(modelFifoDetailProperty));
      }
      argDto.setProperties(listFifoDetailProperty);

      return argDto;
   }


}
