/*
 * Converts a Fifo DTO to its IFifo model and back, copying each scalar field between the DTO and
 * the model's FifoDAO and passing every nested property to the shared MapperFifoProperty instance.
 * In the DTO-to-model direction, a key id is built from the DTO, and a model is obtained through
 * procureModel when none is supplied. The DAO fields are then overwritten, and the property list
 * is rebuilt in DTO order, reusing existing property models whose ids match. The model-to-DTO
 * direction copies the same fields back and builds a new property list.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.Fifo;
import dtv.xst.cleandto.rpt.FifoProperty;
import dtv.xst.dao.rpt.FifoId;
import dtv.xst.dao.rpt.FifoPropertyId;
import dtv.xst.dao.rpt.IFifo;
import dtv.xst.dao.rpt.IFifoProperty;
import dtv.xst.dao.rpt.impl.FifoDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperFifo extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperFifo> ATOMICINSTANCE = new AtomicReference<>();
   
   public static MapperFifo getInstance() {
      MapperFifo mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         // Could be two mappers but thats ok really as its stateless
         mapper = new MapperFifo();
         // If another thread stored its mapper first, this one is discarded and the stored one is
         // returned, so all callers after the race share one object.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }         
      }
      return mapper;
   }


   /**
    * The key is built from four DTO fields: organization id, item id, retail location id and user
    * name. argDto must be non-null, which dtoToModelImpl checks before calling.
    */
   public FifoId createModelId(Fifo argDto) throws Exception {
      FifoId id = new FifoId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setItemId(argDto.getItemId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setUserName(argDto.getUserName());
      return id;
   }


   /** Creates the Model from the given DTO */
   public IFifo dtoToModel(Fifo argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }
   
   /** Creates the Model from the given DTO, or updates args Model if not null */
   public IFifo dtoToModel(Fifo argDto, IFifo argModel, FifoId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   

   protected IFifo dtoToModelImpl(Fifo argDto, IFifo argModel, FifoId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // A caller-supplied id is used as is and createModelId is skipped, so it may differ from the
      // DTO's key fields, while the DAO key fields below still come from the DTO.
      FifoId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = procureModel(modelId, dtv.xst.dao.rpt.IFifo.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The cast through Object lets getDAO's result be cast to FifoDAO. A model that is not an
      // IDataModelImpl, or whose DAO is not a FifoDAO, fails here with ClassCastException.
      FifoDAO theDao = (FifoDAO)(Object)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setItemId(argDto.getItemId());
      theDao.setDescription(argDto.getDescription());
      theDao.setStyleId(argDto.getStyleId());
      theDao.setStyleDesc(argDto.getStyleDesc());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setStoreName(argDto.getStoreName());
      theDao.setUnitCount(argDto.getUnitCount());
      theDao.setUnitCost(argDto.getUnitCost());
      theDao.setUserName(argDto.getUserName());
      theDao.setComment(argDto.getComment());

      // Get a map of the existing properties by id for efficiency
      Map <FifoPropertyId, IFifoProperty> mapOfFifoPropertyModelsById = argModel.getProperties().stream().collect(
         Collectors.toMap(e -> (FifoPropertyId)e.getObjectId(), e -> e));
      // The lookup map is built before this clear so the old property models stay reachable.
      // Collectors.toMap throws IllegalStateException if two existing properties share an id.
      // Example: the model holds B and C, the DTO holds A and B. A gets a new model, B's old model
      // is updated and re-added, and C is dropped.
      argModel.getProperties().clear();

      for (FifoProperty dtoFifoProperty : argDto.getProperties()) {

         MapperFifoProperty mapperFifoProperty = MapperFifoProperty.getInstance();

         FifoPropertyId relModelId = mapperFifoProperty.createModelId(dtoFifoProperty);

         // The same relModelId is the lookup key and the id passed on. A model is reused only when
         // the id built from the DTO equals its object id; otherwise the property mapper procures
         // a new one.
         IFifoProperty modelFifoProperty = mapperFifoProperty.dtoToModel(dtoFifoProperty,
            mapOfFifoPropertyModelsById.get(relModelId), relModelId);

         argModel.addFifoProperty(modelFifoProperty);
      }

      return argModel;
   }

   
   /** For Dto<->Model methods passing more than just top model obj, the method
       implementation is in Impl form, so forsubclassing if needed. */

   /** Creates the DTO from the given Model */
   public Fifo modelToDto(IFifo argModel) throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   /** Creates the DTO from the given Model, or updates args DTO if not null */
   protected Fifo modelToDtoImpl(IFifo argModel, Fifo argDto) throws Exception {
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = new Fifo();
      }
      super.modelToDtoImpl(argModel, argDto);

      FifoDAO theDao = (FifoDAO)(Object)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setItemId(theDao.getItemId());
      argDto.setDescription(theDao.getDescription());
      argDto.setStyleId(theDao.getStyleId());
      argDto.setStyleDesc(theDao.getStyleDesc());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setStoreName(theDao.getStoreName());
      argDto.setUnitCount(theDao.getUnitCount());
      argDto.setUnitCost(theDao.getUnitCost());
      argDto.setUserName(theDao.getUserName());
      argDto.setComment(theDao.getComment());
      // A new list is always set, replacing whatever the DTO held. A model with no properties
      // yields an empty list, not null.
      List<FifoProperty> listFifoProperty = new ArrayList<FifoProperty>();

      for (IFifoProperty modelFifoProperty : argModel.getProperties()) {
         listFifoProperty.add(MapperFifoProperty.getInstance().modelToDto(modelFifoProperty));
      }
      argDto.setProperties(listFifoProperty);

      return argDto;
   }


}
