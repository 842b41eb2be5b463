/*
 * Converts a balance modifier and its property children between the clean DTO and the persistence
 * model. It follows the same shape as the address modifier mapper. The parent's scalar columns,
 * including amount and void, go through the DAO. The property collection is then rebuilt from the
 * DTO, reusing existing child models matched by id through MapperBalanceModifierProperty. The
 * reverse direction returns a fresh property list.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.BalanceModifier;
import dtv.xst.cleandto.xom.BalanceModifierProperty;
import dtv.xst.dao.xom.BalanceModifierId;
import dtv.xst.dao.xom.BalanceModifierPropertyId;
import dtv.xst.dao.xom.IBalanceModifier;
import dtv.xst.dao.xom.IBalanceModifierProperty;
import dtv.xst.dao.xom.impl.BalanceModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperBalanceModifier extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperBalanceModifier> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperBalanceModifier getInstance() {
      MapperBalanceModifier mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperBalanceModifier();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            // If another thread published its mapper first, that one is returned, so every caller
            // shares one instance.
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The key has five parts: organization, order, sequence, detail line number and modification
    * sequence. argDto must be non-null, since dtoToModelImpl only calls this after checking it.
    */
   public BalanceModifierId createModelId(BalanceModifier argDto) throws Exception {

      BalanceModifierId id = new BalanceModifierId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setOrderId(argDto.getOrderId());
      id.setSequence(argDto.getSequence());
      id.setDetailLineNumber(argDto.getDetailLineNumber());
      id.setModSequence(argDto.getModSequence());
      return id;
   }

   public IBalanceModifier dtoToModel(BalanceModifier argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IBalanceModifier dtoToModel(BalanceModifier argDto, IBalanceModifier argModel, BalanceModifierId argModelId)
         throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IBalanceModifier dtoToModelImpl(BalanceModifier argDto, IBalanceModifier argModel,
         BalanceModifierId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // A caller-supplied id takes precedence over the one derived from the DTO.
      BalanceModifierId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // A model is procured only when none was supplied; a supplied model is updated in place.
         argModel = procureModel(modelId, IBalanceModifier.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      BalanceModifierDAO theDao = (BalanceModifierDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setOrderId(argDto.getOrderId());
      theDao.setSequence(argDto.getSequence());
      theDao.setDetailLineNumber(argDto.getDetailLineNumber());
      theDao.setModSequence(argDto.getModSequence());
      theDao.setTypeCode(argDto.getTypeCode());
      theDao.setAmount(argDto.getAmount());
      // The void flag is copied like any other column, so the DTO's value replaces the model's.
      theDao.setVoid(argDto.getVoid());

      // Existing children are indexed by object id before clearing, so matching properties are
      // reused instead of procured again. Duplicate ids among existing children would make toMap
      // throw IllegalStateException.
      Map<BalanceModifierPropertyId, IBalanceModifierProperty> mapOfBalanceModifierPropertyModelsById = (Map) argModel
            .getProperties().stream().collect(Collectors.toMap(e -> (BalanceModifierPropertyId) e.getObjectId(), e -> e));

      // After the clear, the model holds only the properties the DTO lists, in the DTO's order.
      // Properties missing from the DTO are dropped.
      argModel.getProperties().clear();
      for (BalanceModifierProperty dtoBalanceModifierProperty : argDto.getProperties()) {

         MapperBalanceModifierProperty mapperBalanceModifierProperty = MapperBalanceModifierProperty.getInstance();
         // The id comes from the child mapper. When it matches nothing in the map, get returns
         // null and the child mapper procures a new model.
         BalanceModifierPropertyId relModelId = mapperBalanceModifierProperty.createModelId(dtoBalanceModifierProperty);

         IBalanceModifierProperty modelBalanceModifierProperty = mapperBalanceModifierProperty
               .dtoToModel(dtoBalanceModifierProperty, mapOfBalanceModifierPropertyModelsById.get(relModelId),
                     relModelId);
         // Each mapped child is appended back onto the parent in the DTO's order.
         argModel.addBalanceModifierProperty(modelBalanceModifierProperty);
      }
      return argModel;
   }

   public BalanceModifier modelToDto(IBalanceModifier argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected BalanceModifier modelToDtoImpl(IBalanceModifier argModel, BalanceModifier argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
         argDto = new BalanceModifier();
      }
      // The superclass fills the shared fields into the same DTO before the balance-specific
      // columns.
      super.modelToDtoImpl(argModel, argDto);
      BalanceModifierDAO theDao = (BalanceModifierDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setOrderId(theDao.getOrderId());
      argDto.setSequence(theDao.getSequence());
      argDto.setDetailLineNumber(theDao.getDetailLineNumber());
      argDto.setModSequence(theDao.getModSequence());
      argDto.setTypeCode(theDao.getTypeCode());
      argDto.setAmount(theDao.getAmount());
      argDto.setVoid(theDao.getVoid());

      // A new list replaces any properties the DTO already held.
      List<BalanceModifierProperty> listBalanceModifierProperty = new ArrayList<BalanceModifierProperty>();
      for (IBalanceModifierProperty modelBalanceModifierProperty : argModel.getProperties()) {
         listBalanceModifierProperty
               .add(MapperBalanceModifierProperty.getInstance().modelToDto(modelBalanceModifierProperty));
      }
      argDto.setProperties(listBalanceModifierProperty);

      return argDto;
   }
}
